package net.duohuo.magappx.circle.circle.model;

/**
 * Whether the signed-in user joined a circle, and the circle's id.
 */
public class JoinInfo {
    private boolean joined;
    private String circleId;

    public JoinInfo(boolean joined, String circleId) {
        this.joined = joined;
        this.circleId = circleId;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public String getCircleId() {
        return circleId;
    }
}
