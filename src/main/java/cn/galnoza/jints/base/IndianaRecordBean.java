/*
 * Holds the four text columns of one participation record. Every field is a String, so
 * IndianaRecordAdapter passes each one straight to setText.
 */
package cn.galnoza.jints.base;

/**
 * Row of a treasure hunt's participation records: time, user name, IP and count.
 */
public class IndianaRecordBean {

    private String time;
    private String name;
    private String ip;
    /**
     * Kept as a String so that setText receives text and not an int, which TextView would read as
     * a resource id.
     */
    private String num;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
