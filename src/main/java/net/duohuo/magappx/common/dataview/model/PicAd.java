package net.duohuo.magappx.common.dataview.model;

/**
 * An ad of a place, shown only inside its time window (epoch seconds).
 */
public class PicAd {
    public long beginTime;
    public long endTime;
}
