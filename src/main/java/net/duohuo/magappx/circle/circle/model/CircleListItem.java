/*
 * Holds one node of a category tree: an id, a display name and child nodes of the same type, so
 * the tree can nest to any depth.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A circle category of the circle tree, with its sub-categories.
 */
public class CircleListItem {
    private String catId;
    private String name;
    /**
     * Stored as handed in, so the getter returns that same list; it is null until set.
     */
    private List<CircleListItem> children;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CircleListItem> getChildren() {
        return children;
    }

    public void setChildren(List<CircleListItem> children) {
        this.children = children;
    }
}
