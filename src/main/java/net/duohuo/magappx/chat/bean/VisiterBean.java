/*
 * Plain holder for one visitor's id, name, head, level and sign, set and read through plain
 * accessors with no validation. Unset fields stay null.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One recent visitor of the user's home.
 */
public class VisiterBean {

    private String id;
    private String name;
    private String head;
    private String level;
    /**
     * The only field not shared with FansData.
     */
    private String sign;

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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * The level icon's URL.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
