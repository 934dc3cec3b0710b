package net.duohuo.magappx.common.dataview.model;

/**
 * A line with an icon and a name, such as a topic in a topic list; a tap follows its link.
 */
public class IconName {
    private String name;
    private String icon;
    private String des;
    private String link;
    /**
     * Local flag: the line offers creating the topic it names.
     */
    private boolean createTopic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public boolean isCreateTopic() {
        return createTopic;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
