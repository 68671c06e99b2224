/*
 * Holds four distinct int tag constants, 100 to 103, that callers compare to tell kinds apart.
 */
package cn.galnoza.jints.common;

public class Common {

    public static final int PRIZE_TAG = 100;
    public static final int INTEGRAL_TAG = 101;/**获得后提示类型*/
    public static final int TRY_TAG = 102;/**免费试用*/
    public static final int  Treasure_TAG=103;/**积分夺宝*/
}
