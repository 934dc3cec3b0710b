/*
 * Holds a content's author as fastjson reads it, with user_id mapped onto an int and is_fans onto
 * a boolean.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The author of a content, and whether the signed-in user follows them.
 */
public class User {
    @JSONField(name = "user_id")
    private int userId;
    private String name;
    private String head;
    /**
     * The key is mapped explicitly, and the accessors isIsFans and setIsFans keep the field's own
     * name.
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

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
