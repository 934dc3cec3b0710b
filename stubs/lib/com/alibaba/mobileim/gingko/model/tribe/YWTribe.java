package com.alibaba.mobileim.gingko.model.tribe;

/**
 * Stand-in of the IM client SDK (no registry serves it): a tribe (chat group) with its name and
 * icon.
 */
public class YWTribe {
    private final long tribeId;
    private String tribeName;
    private String tribeIcon;

    public YWTribe(long tribeId) {
        this.tribeId = tribeId;
    }

    public long getTribeId() {
        return tribeId;
    }

    public String getTribeName() {
        return tribeName;
    }

    public void setTribeName(String tribeName) {
        this.tribeName = tribeName;
    }

    public String getTribeIcon() {
        return tribeIcon;
    }

    public void setTribeIcon(String tribeIcon) {
        this.tribeIcon = tribeIcon;
    }
}
