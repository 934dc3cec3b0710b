package net.duohuo.magappx.common.util;

/**
 * Request codes of the screens started for a result (4097 to 4102 are written in place by their
 * callers).
 */
public class IntentUtils {
    public static final int code_start_userinfo = 5001;
    public static final int code_image_zoom = 5002;
    public static final int code_bg_came = 5003;
    public static final int code_bg_pick = 5004;
}
