package net.duohuo.magappx.chat.bean;

/**
 * One message of a private letter, the service chat or the assistant: text and/or a picture,
 * the sender's head, and is_me 1 when the user sent it.
 */
public class LetterChatBean {

    private String id;
    private String content;
    private String pic;
    private String head;
    private int is_me;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getIs_me() {
        return is_me;
    }

    public void setIs_me(int is_me) {
        this.is_me = is_me;
    }
}
