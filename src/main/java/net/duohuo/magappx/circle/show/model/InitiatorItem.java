/*
 * Holds one user record as fastjson parses it. The @JSONField names bind the server's snake_case
 * keys user_id, group_ico_src and is_fans to camel-case fields, while name and head match keys of
 * their own name. AnimateItem adds its two counts on top of these fields.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The user who started a topic, shown above its active users, and whether the signed-in user
 * follows them.
 */
public class InitiatorItem {
    /**
     * Primitive int, so a missing user_id key leaves 0 rather than null.
     */
    @JSONField(name = "user_id")
    private int userId;
    private String name;
    private String head;
    @JSONField(name = "group_ico_src")
    private String groupIcoSrc;
    /**
     * Primitive boolean, so an absent is_fans key reads as false; callers read it through
     * isIsFans().
     */
    @JSONField(name = "is_fans")
    private boolean isFans;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getGroupIcoSrc() {
        return groupIcoSrc;
    }

    public void setGroupIcoSrc(String groupIcoSrc) {
        this.groupIcoSrc = groupIcoSrc;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
