/*
 * Lets task rows be filled under the screens' names while the values go into TaskBean's ListBean
 * fields, so the ListBean getters read them back: setTitle("A") followed by getTaskName() returns
 * "A".
 */
package cn.galnoza.jints.bean;

import cn.galnoza.jints.dom.TaskBean;

/**
 * A task as the task lists show it: the same task as TaskBean's ListBean, filled under the names
 * the screens use (title, integral, diamond, SSGI, havaNum), plus its image and state.
 */
public class NewTask extends TaskBean.JtsTaskListBean.ListBean {

    private String imgUrl;// 任务图片地址
    private int state;// 状态

    public void setTitle(String title) {
        setTaskName(title);
    }

    public void setIntegral(String integral) {
        setJifenAmount(integral);
    }

    public void setDiamond(String diamond) {
        setDiamondAmount(diamond);
    }

    public void setSSGI(String SSGI) {
        setYuanbaoAmount(SSGI);
    }

    public void setHavaNum(String havaNum) {
        setRwRenshu(havaNum);
    }

    /**
     * imgUrl and state live only in this subclass, because ListBean has no field for either.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setState(int state) {
        this.state = state;
    }
}
