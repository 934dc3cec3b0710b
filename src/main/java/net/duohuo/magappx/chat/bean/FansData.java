/*
 * Plain holder for one listed user's id, name, head and level, filled through setters and read
 * through getters with no checks. Unset fields stay null.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One user in a fans or follows list.
 */
public class FansData {

    /**
     * Kept as a String; nothing here validates or parses it.
     */
    private String id;
    private String name;
    private String head;
    private String level;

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
}
