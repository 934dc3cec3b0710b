package net.duohuo.magappx;

/**
 * Pages the site may set instead of the app's defaults; empty means the default.
 */
public class SiteConfig {
    public String signin = "";
    public String usertask = "";
    public String mall = "";
    public String invite = "";
}
