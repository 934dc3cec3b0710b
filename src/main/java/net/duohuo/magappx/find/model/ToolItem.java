package net.duohuo.magappx.find.model;

/**
 * A tool button: its key (marking), picture id, name, icon, link, and whether the user has it.
 */
public class ToolItem {
    public String marking;
    public String picId;
    public String name;
    public String pic;
    public String link;
    public boolean isAdd;
}
