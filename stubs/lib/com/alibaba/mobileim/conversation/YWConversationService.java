package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.contact.YWContactService;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the IM client SDK (no registry serves it): one account's conversations and tribes,
 * held in memory. A conversation exists from the first time it is asked for.
 */
public class YWConversationService {
    private final String loginUserId;
    private final YWContactService contactService;
    private final Map<String, YWConversation> conversations = new LinkedHashMap<>();
    private final Map<Long, YWTribe> tribes = new HashMap<>();
    private final List<IYWConversationUnreadChangeListener> listeners = new ArrayList<>();

    public YWConversationService(String loginUserId, YWContactService contactService) {
        this.loginUserId = loginUserId;
        this.contactService = contactService;
    }

    String getLoginUserId() {
        return loginUserId;
    }

    /**
     * The conversations in the order they were first asked for.
     */
    public List<YWConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public YWConversation getP2PConversation(String userId) {
        String id = "p2p" + userId;
        YWConversation c = conversations.get(id);
        if (c == null) {
            c = new YWConversation(this, YWConversationType.P2P, new YWP2PConversationBody(contactService.getContact(userId)));
            conversations.put(id, c);
        }
        return c;
    }

    public YWConversation getTribeConversation(long tribeId) {
        String id = "tribe" + tribeId;
        YWConversation c = conversations.get(id);
        if (c == null) {
            c = new YWConversation(this, YWConversationType.Tribe, new YWTribeConversationBody(getTribe(tribeId)));
            conversations.put(id, c);
        }
        return c;
    }

    /**
     * The tribe of that id, held from the first time it is asked for (set its name and icon on it).
     */
    public YWTribe getTribe(long tribeId) {
        YWTribe tribe = tribes.get(tribeId);
        if (tribe == null) {
            tribe = new YWTribe(tribeId);
            tribes.put(tribeId, tribe);
        }
        return tribe;
    }

    public int getAllUnreadCount() {
        int count = 0;
        for (YWConversation c : conversations.values()) {
            count += c.getUnreadCount();
        }
        return count;
    }

    public void addTotalUnreadChangeListener(IYWConversationUnreadChangeListener listener) {
        listeners.add(listener);
    }

    public void removeTotalUnreadChangeListener(IYWConversationUnreadChangeListener listener) {
        listeners.remove(listener);
    }

    void fireUnreadChange() {
        for (IYWConversationUnreadChangeListener l : new ArrayList<>(listeners)) {
            l.onUnreadChange();
        }
    }
}
