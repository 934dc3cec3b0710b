package net.duohuo.magappx.main.user.model;

/**
 * A post draft kept on the device (a DhDB table); the personal centre counts the current user's
 * rows by userid.
 */
public class DraftBean {

    private long id;
    private String userid;
    private String content;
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
