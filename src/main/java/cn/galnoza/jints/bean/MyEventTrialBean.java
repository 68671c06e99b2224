/*
 * Holds one trial record of My events with four separate yes/no steps. Nothing here ties them
 * together, so for example isSend may be true while isSucceed is false.
 */
package cn.galnoza.jints.bean;

import java.io.Serializable;

/**
 * Trial row of My events: image, name, time, and the flags succeeded, received, shipped and report posted, in that constructor order.
 */
public class MyEventTrialBean implements Serializable {

    /**
     * Fixed so that serialized records stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String url;
    private String name;
    private String time;
    private boolean isSucceed;
    private boolean isGet;
    private boolean isSend;
    private boolean isPost;

    /**
     * Leaves all four flags false and the strings null until setters fill them.
     */
    public MyEventTrialBean() {
    }

    /**
     * Four booleans come one after another, so a swapped argument still compiles. For a record
     * that succeeded and was received but not yet shipped or reported, pass true, true, false,
     * false.
     */
    public MyEventTrialBean(String url, String name, String time, boolean isSucceed, boolean isGet, boolean isSend, boolean isPost) {
        this.url = url;
        this.name = name;
        this.time = time;
        this.isSucceed = isSucceed;
        this.isGet = isGet;
        this.isSend = isSend;
        this.isPost = isPost;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
    }
}
