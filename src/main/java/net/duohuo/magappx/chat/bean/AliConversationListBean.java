/*
 * Wraps a single IM YWConversation so it can be held as a list item. The constructor and setter
 * store the reference without checks, so it may be null.
 */
package net.duohuo.magappx.chat.bean;

import com.alibaba.mobileim.conversation.YWConversation;

/**
 * One IM conversation offered as a share target.
 */
public class AliConversationListBean {

    private YWConversation conversation;

    public AliConversationListBean(YWConversation conversation) {
        this.conversation = conversation;
    }

    public YWConversation getConversation() {
        return conversation;
    }

    public void setConversation(YWConversation conversation) {
        this.conversation = conversation;
    }
}
