package net.duohuo.magappx.chat.util;

import com.alibaba.mobileim.conversation.IYWConversationUnreadChangeListener;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

/**
 * Listens to the IM client: when a message comes in or a conversation is read, fires
 * "refresh_msg_count" so the conversation tab shows the new list and counts.
 */
public class ReceiveMsgListener implements IYWConversationUnreadChangeListener {

    @Override
    public void onUnreadChange() {
        Ioc.get(EventBus.class).fireEvent("refresh_msg_count");
    }
}
