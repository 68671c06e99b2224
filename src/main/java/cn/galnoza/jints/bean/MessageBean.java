/*
 * Holds one message row as three Strings stored and returned unchanged; time is kept as text, so
 * nothing here parses or orders it.
 */
package cn.galnoza.jints.bean;

/**
 * Row of the message list: type, text and time, as shown.
 */
public class MessageBean {

    private String type;
    private String intro;
    private String time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
