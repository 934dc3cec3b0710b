/*
 * Holds one feed post as parsed from JSON, with @JSONField mapping snake_case keys onto fields and
 * other fields matched by name. The accessors add a few derived values on top of the parsed data.
 * Content never comes back null, the comment list is created on demand, and the styled text is
 * built once and cached. addMyApplaud and cancelMyApplaud update the applauds list for the current
 * user, which they read from the Ioc-provided UserPreference. Both match the user by comparing the
 * user id as a string.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.dataview.model.Applaud;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.Topic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowItem {

    private String content;
    /**
     * Filled from the JSON key pics_count, the same key that is declared on picsCount below.
     */
    @JSONField(name = "pics_count")
    private int picSize;

    public int getPicSize() {
        return picSize;
    }

    public void setPicSize(int picSize) {
        this.picSize = picSize;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    @JSONField(name = "style_type")
    private String styleType;
    @JSONField(name = "pics_count")
    private int picsCount;
    @JSONField(name = "create_time_str")
    private String createTimeStr;
    @JSONField(name = "applaud_count")
    private int applaudCount;

    @JSONField(name = "has_more_comment")
    private boolean hasMoreComment ;

    @JSONField(name = "comment_total_count")
    private int commentTotalCount;
    private User user;
    private List<Topic> topic;
    private List<ShareInfo> sharedata;

    public List<ShareInfo> getSharedata() {
        return sharedata;
    }

    public void setSharedata(List<ShareInfo> sharedata) {
        this.sharedata = sharedata;
    }

    /**
     * A plain holder for one sharedata entry, whose fields are matched to JSON keys by name.
     */
    public static class ShareInfo{
        private String link;
        private String title;
        private String des;
        private String linkurl;
        private String picurl;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }

    /**
     * digest and top are passed with the content and topics into
     * TextFaceUtil.parseTopicDigestAndTop when the styled text is first built.
     */
    private int digest ;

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

    private int top ;

    @JSONField(name = "pics_arr")
    private List<Pic> pics;
    @JSONField(name = "comment_list")
    private List<Comment> commentList ;
    private List<Applaud> applauds ;
    @JSONField(name = "is_applaud")
    private boolean isApplaud;
    private int type;

    @JSONField(name = "video_url")
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    private boolean readAll = false;
    public boolean isReadAll() {
        return readAll;
    }

    public void setReadAll(boolean readAll) {
        this.readAll = readAll;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id ;
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getContent() {
        // A null content is replaced by "" and stored, so later calls, getContentSpannable and
        // needShowMore all get a non-null string.
        if(content == null){
            content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }



    public boolean isHasMoreComment() {
        return hasMoreComment;
    }

    public void setHasMoreComment(boolean hasMoreComment) {
        this.hasMoreComment = hasMoreComment;
    }

    public int getCommentTotalCount() {
        return commentTotalCount;
    }

    public void setCommentTotalCount(int commentTotalCount) {
        this.commentTotalCount = commentTotalCount;
    }

    public List<Topic> getTopic() {
        return topic;
    }

    public void setTopic(List<Topic> topic) {
        this.topic = topic;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public List<Applaud> getApplauds() {
        return applauds;
    }

    public void setApplauds(List<Applaud> applauds) {
        this.applauds = applauds;
    }

    public List<Comment> getCommentList() {
        // Creates and stores an empty list when none was parsed, so callers can add to the
        // returned list and see it kept.
        if(commentList == null){
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }



    private String location;
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
    public boolean isApplaud() {
        return isApplaud;
    }

    public void setApplaud(boolean applaud) {
        isApplaud = applaud;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String link ;


    public void setLink(String link) {
        this.link = link;
    }
    private CharSequence contentSpannable;
    public CharSequence getContentSpannable() {
        // Built on the first call and then returned unchanged, so later calls to setContent,
        // setTopic, setDigest or setTop do not change the cached value.
        if(contentSpannable==null){
            contentSpannable = TextFaceUtil.parseTopicDigestAndTop(getContent(),getTopic(),digest,top);
        }
        return contentSpannable;
    }
    public boolean needShowMore() {
        // Counts newline characters only, so text with 6 line breaks returns true and text with 5
        // returns false.
        return StrUtil.countMatches(getContent(),"\n") > 5;
    }
    public  int maxLine = 0;

    //主动 添加 点赞
    public void addMyApplaud() {
        List<Applaud> applauds = getApplauds();
        // A missing list is created and stored in the field, so the applaud added below stays on
        // this item.
        if (applauds == null) {
            applauds = new ArrayList<Applaud>();
            this.applauds = applauds;
        }
        Applaud applaud = new Applaud() ;
        UserPreference user = Ioc.get(UserPreference.class);
        applaud.setHead(user.getHead());
        // The numeric user id is turned into a string by concatenation, so 42 becomes "42", the
        // form used by Applaud and by the comparison below.
        applaud.setUserId(""+user.getUserId());
        // Null entries are skipped, and if any entry already has this user's id the method returns
        // without adding, so the same user is never listed twice.
        for (int i=0; i<applauds.size(); i++) {
            Applaud app = applauds.get(i);
            if (null == app){
                continue;
            }
            if(("" + user.getUserId()).equals(app.getUserId())) {
                return ;
            }
        }
        // Puts the current user's applaud first, ahead of the applauds already listed.
        applauds.add(0, applaud) ;

    }



    //主动 取消 点赞
    public void cancelMyApplaud() {
        List<Applaud> applauds = getApplauds();
        // This new list is local and not stored, so when no applauds were parsed the loop below
        // finds nothing and the method ends.
        if (applauds == null) {
            applauds = new ArrayList<Applaud>();
        }
        UserPreference user = Ioc.get(UserPreference.class);
        Iterator<Applaud> applaudIterator = applauds.iterator();
        while (applaudIterator.hasNext()) {
            Applaud applaud = applaudIterator.next();
            // Removes only the first entry whose id matches the current user and returns at once,
            // so any other entries are left in place.
            if( null != applaud &&("" + user.getUserId()).equals(applaud.getUserId())) {
             applaudIterator.remove() ;
             return ;
            }
        }

    }



}
