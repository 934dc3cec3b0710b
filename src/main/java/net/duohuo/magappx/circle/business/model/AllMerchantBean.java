/*
 * Holds one merchant of a merchant list in plain fields, with a getter and setter for each and no
 * logic of its own. Every value is kept as text, including the like count and the distance. The
 * nested Tags type is shared with BusinessHome, which keeps a merchant home's tags as a list of
 * it. BusinessHomeDataView reads only a tag's name, through BusinessHome.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant in the list of all merchants: its head, name, description, tags, address, likes and
 * distance, and whose home its row opens.
 */
public class AllMerchantBean {

    private String head;
    private String name;
    private String des;
    private List<Tags> tags;
    private String shopAddress;
    /**
     * The like count is a String here, while BusinessHome keeps its like count as an int.
     */
    private String click;
    /**
     * The distance is kept as text exactly as received. No code here computes or formats it.
     */
    private String distance;
    private String userId;
    /**
     * Stored as a String. No code in this class reads or interprets its value.
     */
    private String openBusinessHome;

    /**
     * A tag with its colour ("#RRGGBB"; empty for the default one).
     */
    public static class Tags {
        /**
         * The tag text. BusinessHomeDataView puts it in one text_merchant view per tag.
         */
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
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

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(String openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }
}
