/*
 * Serializable data holder for one entry: an image URL, a name, a time string and four independent
 * boolean flags. It is filled either through the seven-argument constructor or through the
 * no-argument constructor followed by the setters.
 */
package cn.galnoza.jints.bean;

import java.io.Serializable;

public class MyEventIndianaBean implements Serializable {
    private String imUrl;
    private String name;
    private String time;
    private boolean isStart;
    private boolean isSucceed;
    private boolean isGet;
    private boolean isSend;

    public MyEventIndianaBean() {
    }

    /**
     * Arguments are stored as given with no checks, so null strings are kept and any mix of the
     * four flags is accepted.
     */
    public MyEventIndianaBean(String imUrl, String name, String time, boolean isStart, boolean isSucceed, boolean isGet, boolean isSend) {
        this.imUrl = imUrl;
        this.name = name;
        this.time = time;
        this.isStart = isStart;
        this.isSucceed = isSucceed;
        this.isGet = isGet;
        this.isSend = isSend;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The getter for isStart is spelled isstart, unlike isSucceed, isGet and isSend, so callers
     * must use this exact name.
     */
    public boolean isstart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isSucceed() {
        return isSucceed;
    }

    public void setSucceed(boolean succeed) {
        isSucceed = succeed;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }
}
