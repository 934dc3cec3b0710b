/*
 * Plain holder of one stored draft with a getter and setter per field. It does no validation and
 * no defaulting: string fields are null until set, and the long fields are 0. Matching a draft to
 * its owner relies on userid being the current user's id.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A thread draft kept on the device (a DhDB table): the post screen's circle, forum, sort, title
 * and text; the personal centre counts the current user's rows by userid.
 */
public class DraftBean {

    /**
     * Row key as a long; 0 until assigned.
     */
    private long id;
    private String userid;
    private String circleId;
    private String fid;
    private String sortId;
    private String name;
    private String title;
    private String content;
    /**
     * Stored as a raw long; nothing here converts or formats it.
     */
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
