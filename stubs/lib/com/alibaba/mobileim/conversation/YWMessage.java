package com.alibaba.mobileim.conversation;

/**
 * Stand-in of the IM client SDK (no registry serves it): one message. Its content is the text, the
 * file path of a picture or a voice recording, or a custom payload; its summary is what a
 * conversation list shows for it. The author and time are set when it is sent or received.
 */
public class YWMessage {
    public static final int TEXT = 0;
    public static final int IMAGE = 1;
    public static final int AUDIO = 2;
    public static final int CUSTOM = 66;

    private final int subType;
    private final String content;
    private final String summary;
    String authorUserId;
    long time;

    private YWMessage(int subType, String content, String summary) {
        this.subType = subType;
        this.content = content;
        this.summary = summary;
    }

    public static YWMessage createText(String text) {
        return new YWMessage(TEXT, text, text);
    }

    public static YWMessage createImage(String path) {
        return new YWMessage(IMAGE, path, "[图片]");
    }

    public static YWMessage createAudio(String path, int seconds) {
        return new YWMessage(AUDIO, path, "[语音] " + seconds + "\"");
    }

    public static YWMessage createCustom(String content, String summary) {
        return new YWMessage(CUSTOM, content, summary);
    }

    public int getSubType() {
        return subType;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }
}
