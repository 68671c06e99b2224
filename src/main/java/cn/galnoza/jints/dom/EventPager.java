package cn.galnoza.jints.dom;

import java.util.Date;
import java.util.List;

/**
 * Payload of the activity home (UrlAddress.EVEN_HOME) and of the treasure list
 * (UrlAddress.EVEN_YYDB): the current draw round and a page of treasure-hunt goods, as fastjson
 * fills it.
 */
public class EventPager {

    private String roundTitle;// 抽奖轮次标题
    private String roundIamge;// 抽奖商品图片路径（接在服务器地址后）
    private int cjRenshu;// 抽奖参与人数
    private JtsYydbGoodsListBean jtsYydbGoodsList;

    public String getRoundTitle() {
        return roundTitle;
    }

    public void setRoundTitle(String roundTitle) {
        this.roundTitle = roundTitle;
    }

    public String getRoundIamge() {
        return roundIamge;
    }

    public void setRoundIamge(String roundIamge) {
        this.roundIamge = roundIamge;
    }

    public int getCjRenshu() {
        return cjRenshu;
    }

    public void setCjRenshu(int cjRenshu) {
        this.cjRenshu = cjRenshu;
    }

    public JtsYydbGoodsListBean getJtsYydbGoodsList() {
        return jtsYydbGoodsList;
    }

    public void setJtsYydbGoodsList(JtsYydbGoodsListBean jtsYydbGoodsList) {
        this.jtsYydbGoodsList = jtsYydbGoodsList;
    }

    /**
     * The page of treasure-hunt goods.
     */
    public static class JtsYydbGoodsListBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One treasure-hunt item, with the fields of JtsYydbGoods.
         */
        public static class ListBean {

            private Integer yydbGoodsId;// 摇一摇夺宝商品ID
            private String goodsName;// 商品名称
            private String goodsImage;// 商品图片路径
            private int goodsAmount;// 商品价值
            private String goodsContent;// 商品介绍（图文）
            private int requireAmount;// 达成需要人数
            private int dbRenshu;// 已参与人数
            private Integer isValid;// 是否有效，用于上、下架管理
            private int totalPeople;// 共有多少人摇了
            private int restPeople;// 剩余人数
            private String dbRound;// 对应夺宝活动的期数（轮数）
            private Date revealedTime;// 中奖公示时间
            private Integer dbMaxNum;// 1普通（5人参与）2大额（50)
            private Integer jhyRecommend;// 是否推荐 0是，1否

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

            public Date getRevealedTime() {
                return revealedTime;
            }

            public void setRevealedTime(Date revealedTime) {
                this.revealedTime = revealedTime;
            }

            public Integer getDbMaxNum() {
                return dbMaxNum;
            }

            public void setDbMaxNum(Integer dbMaxNum) {
                this.dbMaxNum = dbMaxNum;
            }

            public Integer getJhyRecommend() {
                return jhyRecommend;
            }

            public void setJhyRecommend(Integer jhyRecommend) {
                this.jhyRecommend = jhyRecommend;
            }
        }
    }
}
