/*
 * Plain holder for one member's user_id, name, head and level, set and read through plain
 * accessors with no validation. Unset fields stay null.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One member of a group chat.
 */
public class GroupMemberBean {

    /**
     * Named user_id, not id as in FansData, so the two beans cannot stand in for each other.
     */
    private String user_id;
    private String name;
    private String head;
    private String level;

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

    /**
     * The level icon's URL.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
