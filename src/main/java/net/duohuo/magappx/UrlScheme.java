package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * Opens a link: a path starting with "/" is on the app's server, http(s) opens the page, and any
 * other scheme names a screen by its route (the host), with the query as its extras.
 */
public class UrlScheme {

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(API.fixUrl(url));
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return;
        }
        Class target = UrlSchemeProxy.urlToActivity(uri.getHost());
        if (target == null) {
            return;
        }
        Intent it = new Intent(context, target);
        for (String key : uri.getQueryParameterNames()) {
            it.putExtra(key, uri.getQueryParameter(key));
        }
        context.startActivity(it);
    }
}
