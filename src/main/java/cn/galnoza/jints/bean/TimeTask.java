/*
 * Plain holder for one timed task item: two long timestamps, an int state and display values such
 * as the image address, the title and the reward amounts. Values go in and out through getters and
 * setters, and toString prints them all.
 */
package cn.galnoza.jints.bean;

public class TimeTask {

    /**
     * time and serviceTime are both longs kept side by side; the class never compares them, so any
     * arithmetic between them happens in callers.
     */
    private long time;/**发放时间*/
    private String imgUrl;/**任务图片地址*/
    private String title;/**任务说明*/
    /**
     * integral, diamond, SSGI and havaNum are Strings, so a caller doing arithmetic on them must
     * parse them first and handle null or non-numeric text.
     */
    private String integral;/**加积分*/
    private String diamond;/**加钻石*/
    private String SSGI;/**可积分兑换个数*/
    private String havaNum;
    private int state;/**状态*/
    private long serviceTime;/**服务器时间*/
    /**
     * Lists all nine fields in declaration order; string fields are wrapped in single quotes, so a
     * null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "TimeTask{" +
                "time=" + time +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", integral='" + integral + '\'' +
                ", diamond='" + diamond + '\'' +
                ", SSGI='" + SSGI + '\'' +
                ", havaNum='" + havaNum + '\'' +
                ", state=" + state +
                ", serviceTime=" + serviceTime +
                '}';
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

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

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getSSGI() {
        return SSGI;
    }

    public void setSSGI(String SSGI) {
        this.SSGI = SSGI;
    }

    public String getHavaNum() {
        return havaNum;
    }

    public void setHavaNum(String havaNum) {
        this.havaNum = havaNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
