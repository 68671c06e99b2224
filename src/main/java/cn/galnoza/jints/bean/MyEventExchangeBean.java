/*
 * Holds one exchange record of My events. It is Serializable, so a record can travel in an Intent
 * or a Bundle. The empty constructor is for filling by setters, and the other sets every field at
 * once.
 */
package cn.galnoza.jints.bean;

import java.io.Serializable;

/**
 * Exchange row of My events: image, name, time, points and whether it has shipped.
 */
public class MyEventExchangeBean implements Serializable {

    /**
     * Fixed so that serialized records stay compatible while the field list is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String url;
    private String name;
    private String time;
    private String point;
    private boolean isSend;

    public MyEventExchangeBean() {
    }

    /**
     * Arguments go in field order url, name, time, point, isSend; point is text, not a number.
     */
    public MyEventExchangeBean(String url, String name, String time, String point, boolean isSend) {
        this.url = url;
        this.name = name;
        this.time = time;
        this.point = point;
        this.isSend = isSend;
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

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }
}
