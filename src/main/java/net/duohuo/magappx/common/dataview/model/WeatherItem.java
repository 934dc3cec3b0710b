package net.duohuo.magappx.common.dataview.model;

/**
 * The weather block of a page: whether it shows, and what sits above it ("1" a blank spacer,
 * "2" a divider line).
 */
public class WeatherItem {
    public boolean show;
    public String topBlank;
}
