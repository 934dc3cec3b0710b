package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A check-in task's page: the page at link under title. Its $$Proxy fills the four fields from the
 * extras of the same names.
 */
@SchemeName("taskDetail")
public class TaskDetailsActivity extends MagBaseActivity {

    String title;
    String circleId;
    String link;
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(title);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(API.fixUrl(link));
    }
}
