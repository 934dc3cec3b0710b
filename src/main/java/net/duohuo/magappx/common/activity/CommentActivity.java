/*
 * A comment screen made of one top-aligned EditText under the navigator bar. The caller supplies
 * three extras: the post URL, the parameter name for the text and a hint. Pressing the bar's
 * action posts the text, and each press sends a new request.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes a comment, opened by the "comment" scheme: "发送" posts the text under contentKey to
 * postUrl and closes with RESULT_OK on success; a refusal shows the server's message.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {

    /**
     * The three extras are injected during setContentView, so hint is read only after that call.
     */
    @Extra
    String postUrl;
    @Extra
    String contentKey;
    @Extra
    String hint;

    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentV = new EditText(this);
        contentV.setGravity(Gravity.TOP);
        setContentView(contentV);
        contentV.setHint(hint);
        setTitle("评论");
        // getNavigator() is non-null here only because setContentView has already built the bar;
        // calling it before setContentView would throw a NullPointerException.
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // Sends the text as typed, with no empty check. On failure the screen stays open with the
        // text kept, so the user can send again.
        Net.url(postUrl).param(contentKey, contentV.getText().toString()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
