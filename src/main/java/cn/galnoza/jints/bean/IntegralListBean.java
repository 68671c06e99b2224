/*
 * Holds one row of the points-exchange list with its counts as ints, so a screen has to turn them
 * into text before calling setText on a TextView.
 */
package cn.galnoza.jints.bean;

/**
 * Row of the points-exchange list: item name, points needed, participant count and t_num.
 */
public class IntegralListBean {

    private String title;// 商品名称
    /**
     * An int field, so it reads 0 when it was never set.
     */
    private int i_num;// 兑换所需积分
    private int p_num;// 参与人数
    private int t_num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getI_num() {
        return i_num;
    }

    public void setI_num(int i_num) {
        this.i_num = i_num;
    }

    public int getP_num() {
        return p_num;
    }

    public void setP_num(int p_num) {
        this.p_num = p_num;
    }

    public int getT_num() {
        return t_num;
    }

    public void setT_num(int t_num) {
        this.t_num = t_num;
    }
}
