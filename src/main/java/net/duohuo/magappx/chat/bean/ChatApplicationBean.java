/*
 * Plain holder for one chat application, filled through setters and read through getters, with no
 * checks or derived values. String fields stay null until set.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One chat application: who asks, with their message; status 1 once agreed.
 */
public class ChatApplicationBean {

    private String friend_id;
    private String name;
    private String head;
    private String content;
    /**
     * Defaults to 0 when never set; of all values, only 1 is given a meaning above.
     */
    private int status;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
