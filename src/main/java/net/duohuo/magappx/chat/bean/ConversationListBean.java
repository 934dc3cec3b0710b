package net.duohuo.magappx.chat.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * A conversation as a row shows it: the peer's (user or tribe) id, name and avatar, the last
 * message, its time and the unread count. A tribe's saved ConversationInfo goes before the
 * tribe's own name and icon; a user's name and avatar come from the profile the IM client holds.
 */
public class ConversationListBean {

    private YWConversation conversation;
    private String targetId;
    private String name;
    private String avatar;
    private String content;
    private long time;
    private int unreadCount;

    public ConversationListBean(YWConversation conversation) {
        this.conversation = conversation;
        if (conversation.getConversationType() == YWConversationType.Tribe) {
            YWTribe tribe = ((YWTribeConversationBody) conversation.getConversationBody()).getTribe();
            targetId = String.valueOf(tribe.getTribeId());
            ConversationInfo info = JSON.parseObject(Ioc.get(SharedPreferencesUtil.class).getConversationInfo(targetId), ConversationInfo.class);
            name = info == null ? tribe.getTribeName() : info.getName();
            avatar = info == null ? tribe.getTribeIcon() : info.getAvatar();
        } else {
            IYWContact contact = ((YWP2PConversationBody) conversation.getConversationBody()).getContact();
            targetId = contact.getUserId();
            IYWContact profile = AlichatHelper.getInstance().getImCore().getContactService().getContactProfileInfo(targetId, contact.getAppKey());
            name = profile == null ? targetId : profile.getShowName();
            avatar = profile == null ? null : profile.getAvatarPath();
        }
        content = conversation.getLatestContent();
        time = conversation.getLatestTimeInMillisecond();
        unreadCount = conversation.getUnreadCount();
    }

    public YWConversation getConversation() {
        return conversation;
    }

    /**
     * The user id, or the tribe id, the conversation is with.
     */
    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
