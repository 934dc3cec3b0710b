package net.duohuo.magappx.main.user.model;

/**
 * One entry of the user's replies (userReplyList) or activity (userActivityPage): what was written,
 * the title of the post it belongs to, when, and the link that opens it.
 */
public class ReplyModel {

    private String content;
    private String title;
    private String time;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
