/*
 * Holds a forum's head data with getters and setters only. The isJoin key is tied to the joined
 * field through fastjson's JSONField annotation, and share stays a raw fastjson JSONObject whose
 * keys are read by its users rather than typed here. tops reuses ForumDataItem, so a top thread
 * carries the same fields as a listed one.
 */
package net.duohuo.magappx.circle.forum.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A forum's head: icon, name, description, counts and whether the user joined it; for its thread
 * list also its sorts, its top threads and its share data (the share card's extras).
 */
public class ThreadInfoModel {

    private String icon;
    private String name;
    private String des;
    /**
     * Both counts are Strings, shown as received with no parsing.
     */
    private String threadCount;
    private String fansCount;
    /**
     * The annotation names the JSON key isJoin for this field, whose own name differs; without it
     * the key and the field would not match.
     */
    @JSONField(name = "isJoin")
    private boolean joined;
    private boolean business;
    /**
     * Sorts of this forum, each a Sort with a String id and a name.
     */
    private List<Sort> sorts;
    private List<ForumDataItem> tops;
    /**
     * Kept untyped, so its contents are whatever the JSON held; a missing key is found only when
     * read.
     */
    private JSONObject share;

    /**
     * A thread sort of the forum.
     */
    public static class Sort {

        /**
         * A String id, unlike the int id of ThreadCircle's sort types.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(String threadCount) {
        this.threadCount = threadCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public boolean isjoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public List<Sort> getSorts() {
        return sorts;
    }

    public void setSorts(List<Sort> sorts) {
        this.sorts = sorts;
    }

    public List<ForumDataItem> getTops() {
        return tops;
    }

    public void setTops(List<ForumDataItem> tops) {
        this.tops = tops;
    }

    public JSONObject getShare() {
        return share;
    }

    public void setShare(JSONObject share) {
        this.share = share;
    }
}
