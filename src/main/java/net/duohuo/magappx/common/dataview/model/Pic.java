package net.duohuo.magappx.common.dataview.model;

/**
 * A picture of a content: the full picture and its thumbnail.
 */
public class Pic {
    private String url;
    private String tburl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTburl() {
        return tburl;
    }

    public void setTburl(String tburl) {
        this.tburl = tburl;
    }
}
