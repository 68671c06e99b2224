/*
 * Base hosts and path constants that callers join, as in URL_SERVER + EVEN_HOME; the fields are
 * public, static and not final, so any code can reassign them.
 */
package cn.galnoza.jints.common;

public class UrlAddress {

    public static String URL_TEST = "http://192.168.1.14";
    public static String URL_SERVER = "http://192.168.1.250";

    public static String  URL_XX = "/xx.json";
    public static String  EVEN_HOME = "/cjGoods/v_list.json";
    public static String  EVEN_YYDB = "/yydbGoods/v_list.json";
    public static String  GET_PRIZE = "/cjRound/jts_findJtsCjRoundById.json";
    /**
     * This path already carries a roundId query parameter, so any further parameter must be
     * appended with & rather than ?.
     */
    public static String  GET_PRIZE_DO = "/cjRound/jts_choujiang.json?roundId=28";
    public static String  TASK_HOME="/rwdt/rwdt_list.json";

}
