/*
 * Holds one topic's id, name and link. TextFaceUtil.parseTopicDigestAndTop turns each "#" + name +
 * "#" in a content's text into a tap that opens this link, and it skips topics with an empty name.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A topic named in a content: "#name#" in its text.
 */
public class Topic {
    private String id;
    private String name;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
