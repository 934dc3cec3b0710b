package net.duohuo.magappx.circle.show.model;

import java.util.List;

/**
 * A "pintu" row of the hot list: up to two contents side by side.
 */
public class ShowItemPair {
    private List<ShowItem> list;

    public List<ShowItem> getList() {
        return list;
    }

    public void setList(List<ShowItem> list) {
        this.list = list;
    }
}
