package net.duohuo.magappx.common.service.file;

/**
 * An uploaded video: the attachment ids of the video and of its thumbnail.
 */
public class Video {
    public String videoAid;
    public String thumbAid;
}
