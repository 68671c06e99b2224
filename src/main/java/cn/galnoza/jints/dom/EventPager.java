/*
 * Mirrors the JSON reply of the activity home and of the treasure list, with fastjson matching
 * each key to the setter of the same name. The round fields sit at the top and the goods sit under
 * jtsYydbGoodsList.list. A key missing from the reply leaves its field null, or 0 for cjRenshu.
 */
package cn.galnoza.jints.dom;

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
    /**
     * Its type is a static nested class, so fastjson can create it without an enclosing EventPager
     * instance.
     */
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

    /**
     * This is null when the reply has no jtsYydbGoodsList key, so check it before calling
     * getList() on it.
     */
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
         * One treasure-hunt item: a JtsYydbGoods.
         */
        public static class ListBean extends JtsYydbGoods {
        }
    }
}
