/*
 * Holds a merchant's home page in plain fields that BusinessHomeDataView parses from
 * businessHomePage with fastjson and then binds. Most fields are shown as they are, but several
 * also decide what appears. Empty coupons hide the coupon label and section, an empty discount
 * hides the promotion label and discount text, an empty shopName hides the ordering shop, and an
 * empty link hides the web view. The like, click and follow fields are the only ones the view
 * changes after loading. It sets them on this same object after a successful request and then
 * calls notifyChange.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant's home: its shop front, likes, opening time, coupons, photos, contact, follow state,
 * labels, its ordering shop with stars, and the page its web view shows.
 */
public class BusinessHome {

    /**
     * Sent as user_id in the follow, like and scheme requests, and used as the chat id.
     */
    private String userId;
    private String name;
    private String head;
    private String levelIcon;
    /**
     * Raised by one locally after a successful like.
     */
    private int click;
    /**
     * Once true, no further like request is sent, because the like handler returns early.
     */
    private boolean like;
    private String shopTime;
    /**
     * A null or empty list hides both the coupon label and the coupon section.
     */
    private List<String> coupons;
    /**
     * Only the first four are shown. A null or empty list shows the empty-photo notice instead.
     */
    private List<String> pics;
    private String phone;
    private String title;
    private String content;
    private String address;
    /**
     * Kept as text and only placed inside the address line.
     */
    private String shopCount;
    /**
     * Chooses between the fansRemove and fansAdd endpoints, and flips after a successful call.
     */
    private boolean follow;
    /**
     * An empty or null link hides the bottom web view.
     */
    private String link;
    private List<AllMerchantBean.Tags> tags;
    private String shopPic;
    /**
     * An empty or null name hides the ordering-shop section.
     */
    private String shopName;
    /**
     * Rounded to an int to light the stars, and printed unrounded next to them.
     */
    private float score;
    /**
     * The starting price and the delivery fee are text shown after a yuan sign.
     */
    private String startingPrice;
    private String distributionPrice;
    /**
     * One value feeds two views, the promotion label and the discount text, and both hide when it
     * is empty.
     */
    private String discount;
    /**
     * When true, the pay label is shown.
     */
    private boolean pay;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getShopTime() {
        return shopTime;
    }

    public void setShopTime(String shopTime) {
        this.shopTime = shopTime;
    }

    public List<String> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<String> coupons) {
        this.coupons = coupons;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopCount() {
        return shopCount;
    }

    public void setShopCount(String shopCount) {
        this.shopCount = shopCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<AllMerchantBean.Tags> getTags() {
        return tags;
    }

    public void setTags(List<AllMerchantBean.Tags> tags) {
        this.tags = tags;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public String getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }
}
