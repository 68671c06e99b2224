/*
 * Holds one news row as four Strings stored and returned unchanged; watchNum is text, so a read
 * count arrives ready to show and is not counted or compared here.
 */
package cn.galnoza.jints.bean;

/**
 * Row of the news list: title, summary, time and read count, as shown.
 */
public class NoticeBean {

    private String title;
    private String intro;
    private String time;
    private String watchNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }
}
