/*
 * Holds one comment as fastjson reads it. The annotations map the snake_case keys user_name,
 * user_head and create_time_str onto the camel-case fields, while content is matched by its own
 * name.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A comment on a content.
 */
public class Comment {
    private String content;
    @JSONField(name = "user_name")
    private String userName;
    @JSONField(name = "user_head")
    private String userHead;
    /**
     * The time is kept as the string the JSON carries, and no date parsing happens here.
     */
    @JSONField(name = "create_time_str")
    private String createTimeStr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
