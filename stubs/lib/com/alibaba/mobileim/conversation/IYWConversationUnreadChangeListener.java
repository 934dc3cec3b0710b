package com.alibaba.mobileim.conversation;

/**
 * Stand-in of the IM client SDK (no registry serves it): told when a conversation's unread count
 * changes, that is when a message comes in or a conversation is read.
 */
public interface IYWConversationUnreadChangeListener {
    void onUnreadChange();
}
