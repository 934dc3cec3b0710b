/*
 * Plain holder for a silenced user's user_id, name and head, with matching getters and setters.
 * Nothing is validated, and unset fields stay null.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One user silenced in a group chat.
 */
public class GroupBlackBean {

    private String user_id;
    private String name;
    private String head;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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
}
