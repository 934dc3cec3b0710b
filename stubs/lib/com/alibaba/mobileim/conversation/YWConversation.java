package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the IM client SDK (no registry serves it): a conversation held in memory, its
 * messages oldest first and its unread count. Sent messages are authored by the logged-in user;
 * received ones count as unread until markReaded.
 */
public class YWConversation {
    private final YWConversationService service;
    private final YWConversationType type;
    private final Object body;
    private final List<YWMessage> messages = new ArrayList<>();
    private int unreadCount;

    YWConversation(YWConversationService service, YWConversationType type, Object body) {
        this.service = service;
        this.type = type;
        this.body = body;
    }

    public YWConversationType getConversationType() {
        return type;
    }

    /**
     * A YWP2PConversationBody or a YWTribeConversationBody, as the type says.
     */
    public Object getConversationBody() {
        return body;
    }

    public List<YWMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getLatestContent() {
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1).getSummary();
    }

    public long getLatestTimeInMillisecond() {
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).time;
    }

    /**
     * Adds the message as the logged-in user's and answers it to the callback.
     */
    public void sendMessage(YWMessage message, IWxCallback callback) {
        add(service.getLoginUserId(), message);
        callback.onSuccess(message);
    }

    /**
     * A message coming in from another user: it is added as unread.
     */
    public void receiveMessage(String authorUserId, YWMessage message) {
        add(authorUserId, message);
        unreadCount++;
        service.fireUnreadChange();
    }

    public void markReaded() {
        if (unreadCount > 0) {
            unreadCount = 0;
            service.fireUnreadChange();
        }
    }

    private void add(String authorUserId, YWMessage message) {
        message.authorUserId = authorUserId;
        message.time = System.currentTimeMillis();
        messages.add(message);
    }
}
