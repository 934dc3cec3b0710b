package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat state kept on the device: whether the conversation tab is open, when the friends' timeline
 * was last opened, and the name and avatar shown for a tribe (ConversationInfo JSON under
 * "conversation_info_" + tribe id).
 */
public class SharedPreferencesUtil {

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences("chat_state", Context.MODE_PRIVATE);
    }

    public void setChatting(boolean chatting) {
        sp.edit().putBoolean("chatting", chatting).apply();
    }

    public void setFriendClickTime(long time) {
        sp.edit().putLong("friend_click_time", time).apply();
    }

    /**
     * The ConversationInfo JSON saved for the tribe, or null.
     */
    public String getConversationInfo(String tribeId) {
        return sp.getString("conversation_info_" + tribeId, null);
    }
}
