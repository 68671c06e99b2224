/*
 * Serializable value object for one yydb goods item. It carries the item's id, name, image, value,
 * description, participant counts, round and reveal time. All reads and writes go through plain
 * getters and setters with no validation.
 */
package cn.galnoza.jints.dom;

import java.io.Serializable;
import java.util.Date;

/**
 * 摇一摇夺宝商品信息
 */
public class JtsYydbGoods implements Serializable {

    /**
     * Fixed at 1L so serialized instances stay readable after compatible changes to the class;
     * change it only when the serialized form stops matching.
     */
    private static final long serialVersionUID = 1L;
    private Integer yydbGoodsId;// 摇一摇夺宝商品ID
    private String goodsName;// 商品名称
    private String goodsImage;// 商品图片路径
    private int goodsAmount;// 商品价值
    private String goodsContent;// 商品介绍（图文）
    private int requireAmount;// 达成需要人数
    private int dbRenshu;// 夺宝期数
    /**
     * isValid, dbMaxNum, jhyRecommend and yydbGoodsId are boxed Integers and may be null, so
     * unboxing their getter results into int throws NullPointerException; the int fields default
     * to 0 instead.
     */
    private Integer isValid;// 是否有效，用于上、下架管理
    private int totalPeople;// 共有多少人摇了，包括内定的和自己摇的（和达成需要人数进行对比）
    /**
     * restPeople is stored independently of requireAmount and totalPeople, and nothing here keeps
     * it equal to their difference; for example, requireAmount 5 and totalPeople 3 do not set it
     * to 2.
     */
    private int restPeople;// 剩余人数
    private String dbRound;// 对应夺宝活动的期数（轮数），用来与获奖轮数和摇一摇活动的轮数进行关联处理
    private Date revealedTime;//中奖公示时间
    private Integer dbMaxNum;// 1普通（5人参与）2大额（50)
    private Integer jhyRecommend;//是否推荐 0是，1否

    public Integer getDbMaxNum() {
        return dbMaxNum;
    }

    public void setDbMaxNum(Integer dbMaxNum) {
        this.dbMaxNum = dbMaxNum;
    }

    public Integer getYydbGoodsId() {
        return yydbGoodsId;
    }

    public void setYydbGoodsId(Integer yydbGoodsId) {
        this.yydbGoodsId = yydbGoodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getGoodsContent() {
        return goodsContent;
    }

    public void setGoodsContent(String goodsContent) {
        this.goodsContent = goodsContent;
    }

    public int getRequireAmount() {
        return requireAmount;
    }

    public void setRequireAmount(int requireAmount) {
        this.requireAmount = requireAmount;
    }

    public int getDbRenshu() {
        return dbRenshu;
    }

    public void setDbRenshu(int dbRenshu) {
        this.dbRenshu = dbRenshu;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public int getRestPeople() {
        return restPeople;
    }

    public void setRestPeople(int restPeople) {
        this.restPeople = restPeople;
    }

    public String getDbRound() {
        return dbRound;
    }

    public void setDbRound(String dbRound) {
        this.dbRound = dbRound;
    }

    /**
     * Returns the stored Date itself, and setRevealedTime keeps the passed reference, so a caller
     * that mutates that Date changes this object.
     */
    public Date getRevealedTime() {
        return revealedTime;
    }

    public void setRevealedTime(Date revealedTime) {
        this.revealedTime = revealedTime;
    }

    public Integer getJhyRecommend() {
        return jhyRecommend;
    }

    public void setJhyRecommend(Integer jhyRecommend) {
        this.jhyRecommend = jhyRecommend;
    }
}
