/*
 * Plain holder for the personal centre's header: avatar, name, group badge and name, score with
 * its coin label, and signature. Every field is a string with a plain getter and setter, and
 * nothing is checked or computed.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The logged-in user's summary for the personal centre (the data of myCenter).
 */
public class UserInfo {

    private String head;
    private String name;
    private String groupIconSrc;
    private String coinName;
    /**
     * Kept as text and shown as given; no arithmetic is done on it here.
     */
    private String score;
    private String groupName;
    private String sign;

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

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
