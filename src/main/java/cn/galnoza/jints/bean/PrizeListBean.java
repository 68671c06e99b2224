/*
 * Holds one prize row as plain values. imgUrl is stored exactly as given, with no server address
 * added here, and num stays 0 when it was never set.
 */
package cn.galnoza.jints.bean;

/**
 * Row of the prize list: image path (appended to the server address), item name, participant count.
 */
public class PrizeListBean {

    private String imgUrl;// 图片路径
    private String title;// 商品名称
    private int num;// 参与人数

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
