package net.duohuo.magappx.circle.circle.model;

/**
 * A circle or sub-forum in a list: its icon, name and description, and the link its row opens.
 */
public class CircleSortItem {

    private String icon;
    private String name;
    private String des;
    private String link;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
