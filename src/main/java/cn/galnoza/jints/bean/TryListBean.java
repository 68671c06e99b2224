/*
 * Holds one free-trial row. Its two counts are ints, so they stay 0 when never set and must be
 * turned into text before a TextView shows them.
 */
package cn.galnoza.jints.bean;

/**
 * Row of the free-trial list: item name, participant count and t_num.
 */
public class TryListBean {

    private String title;// 商品名称
    private int p_num;// 参与人数
    private int t_num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
