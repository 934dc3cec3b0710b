/*
 * Holds a circle's data as fastjson parses it. The three annotated fields read the snake_case keys
 * user_count, content_count and is_joined. The other fields match keys of their own name, and
 * business is kept as a flag the app sets.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A circle's details: name, icon, description, counts, and whether the signed-in user joined it.
 */
public class ShowInfo {
    private String name;
    private String icon;
    private String des;
    /**
     * Both counts are primitive ints, so an absent key leaves 0.
     */
    @JSONField(name = "user_count")
    private int userCount;
    @JSONField(name = "content_count")
    private int contentCount;
    /**
     * The field is named joined and its getter is spelled isjoined with a lowercase j; callers
     * must use that spelling.
     */
    @JSONField(name = "is_joined")
    private boolean joined;
    /**
     * Local flag: the circle is shown as a merchant's circle.
     */
    private boolean business;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public boolean isjoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    /**
     * Stays false until setBusiness(true) is called.
     */
    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
