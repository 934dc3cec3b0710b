package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An active user of a topic, with the applause and replies their contents got.
 */
public class AnimateItem extends InitiatorItem {
    @JSONField(name = "applaud_count")
    private int applaudCount;
    @JSONField(name = "reply_count")
    private int replyCount;

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
