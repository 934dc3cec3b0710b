/*
 * Holds one thread of a forum list as plain fields with getters and setters, plus a nested
 * PicsData type for its pictures. The only logic is getTitleSpannable, which hands the title and
 * the digest and top flags to TextFaceUtil to build the title shown. A two-slot row reuses the
 * same type and carries its threads in items, so the class nests in itself one level.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A thread in a forum's list: title, summary, author, reads, last post time, pictures, applauds and
 * the link it opens. A two-slot row (row type "forum_two") holds its two threads in items.
 */
public class ForumDataItem {

    /**
     * Identifies the thread; kept as a String, unlike the int sort ids in ThreadCircle.
     */
    private String id;
    private String title;
    private String des;
    /**
     * The read count is a String, so it is shown as received and not parsed or formatted here.
     */
    private String click;
    private String userName;
    private String userId;
    private String head;
    private String sex;
    /**
     * Last post time as text, displayed as given.
     */
    private String lastpost;
    private String link;
    /**
     * The picture list and picsCount are separate fields: the count is not taken from the list
     * size, and nothing here keeps the two in step.
     */
    private List<PicsData> pics;
    private int picsCount;
    /**
     * applauds is the count and applaud a separate flag; neither setter updates the other, so a
     * caller toggling the flag must change the count too.
     */
    private int applauds;
    private boolean applaud;
    /**
     * digest and top stay ints, not booleans, and go unchanged to the title builder, which decides
     * what counts as set.
     */
    private int digest;
    private int top;
    /**
     * Used only by a two-slot row; an ordinary thread leaves it null unless set, so check it
     * before iterating.
     */
    private List<ForumDataItem> items;

    /**
     * A picture of the thread: its thumbnail, and its video when it is one.
     */
    public static class PicsData {

        private String tburl;
        /**
         * Stays null for a plain picture unless set.
         */
        private String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * The title, after a "精" (digest) and a "顶" (top) mark when set.
     */
    public CharSequence getTitleSpannable() {
        // A new value is built on each call from the current fields, so changing title, digest or
        // top changes the next result without any cache to clear.
        return TextFaceUtil.parseTopicDigestAndTop(title, null, digest, top);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    public int getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public int getApplauds() {
        return applauds;
    }

    public void setApplauds(int applauds) {
        this.applauds = applauds;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public int getDigest() {
        return digest;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<ForumDataItem> getItems() {
        return items;
    }

    public void setItems(List<ForumDataItem> items) {
        this.items = items;
    }
}
