package net.duohuo.magappx.chat.bean;

/**
 * The name and avatar saved for a tribe conversation; they take priority over the tribe's own.
 */
public class ConversationInfo {

    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
