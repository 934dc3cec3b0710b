/*
 * Holds one finish-list row as read by FinishListDataView, with all four fields as text.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * A member in a check-in circle's finish list: who, when they last checked in and how often.
 */
public class Finishlits {

    private String user_head;
    private String user_name;
    /**
     * Printed before the count, with two spaces between them.
     */
    private String last_punch_card_time;
    /**
     * Kept as a String and concatenated into the row unparsed, so "5" shows as "打卡5次".
     */
    private String punch_card_num;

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
}
