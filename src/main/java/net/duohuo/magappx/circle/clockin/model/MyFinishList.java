/*
 * Holds six text fields with plain getters and setters; nothing here checks, parses or converts
 * them.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * The user's own line of the finish list (the whole response): head, name, level icon, last
 * check-in and tasks done out of all.
 */
public class MyFinishList {

    /**
     * An image source, like group_ico_src; both stay null until set.
     */
    private String user_head;
    private String user_name;
    private String group_ico_src;
    private String last_punch_card_time;
    /**
     * The counts are Strings rather than numbers, so comparing or adding them needs parsing first,
     * and a non-numeric value would fail that parse.
     */
    private String punch_card_num;
    /**
     * Like punch_card_num, this is text that must be parsed before any ratio with it can be
     * computed.
     */
    private String task_num;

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

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLast_punch_card_time() {
        return last_punch_card_time;
    }

    public void setLast_punch_card_time(String last_punch_card_time) {
        this.last_punch_card_time = last_punch_card_time;
    }

    public String getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(String punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }
}
