/*
 * Holds one found forum post as three Strings, filled either by the three-argument constructor in
 * title, time, content order or by setters after the empty constructor.
 */
package cn.galnoza.jints.bean;

/**
 * Forum post found by a search: title, time and content.
 */
public class NoteBean {

    private String title;
    private String time;
    private String content;

    public NoteBean() {
    }

    public NoteBean(String title, String time, String content) {
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
