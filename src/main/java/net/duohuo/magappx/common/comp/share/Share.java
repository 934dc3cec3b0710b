package net.duohuo.magappx.common.comp.share;

/**
 * A share card: title, description, picture, link and the kind of content it points to. Parsed
 * from the "shareCardData" intent extra.
 */
public class Share {

    private String title;
    private String des;
    private String pic;
    private String link;
    private String type;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
