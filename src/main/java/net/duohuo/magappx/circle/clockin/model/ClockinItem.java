/*
 * Holds one check-in as read by ClockinItemDataView, and is the item class ClockinActivity gives
 * its DataPageAdapter; every field is text except applaud_count.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * A check-in in a circle's feed: who, when, for which task, what they wrote, a picture and its
 * applauds.
 */
public class ClockinItem {

    /**
     * Sent with the punchCardContentView scheme when the row is tapped.
     */
    private String id;
    private String user_head;
    private String user_name;
    private String create_time;
    private String task_name;
    /**
     * Shown after passing through TextFaceUtil.parseFaceLink rather than as is.
     */
    private String content;
    /**
     * A null or empty value hides the picture view in the row.
     */
    private String pic;
    /**
     * An int, so it is 0 when never set; the row shows it followed by "赞", so 0 shows as "0赞".
     */
    private int applaud_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }
}
