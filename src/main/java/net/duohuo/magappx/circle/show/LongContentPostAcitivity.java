/*
 * Collects a circle id, a title and a topic from its extras, lets the user write a body in a
 * RichContentEditBox, and sends everything to API.Show.contentTextAdd when the navigator's action
 * text is tapped. The topic is picked in the topic search opened with request code 4102, whose
 * answer returns through onActivityResult and refreshes the topic label; every other result goes
 * to the rich box, which owns picture picking and "@" a user. Both the navigation back button and
 * the system back key ask before finishing.
 */
package net.duohuo.magappx.circle.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

/**
 * Posts a long content to a circle: a title, a topic picked through the topic search and a body
 * of text and pictures, with faces and "@" a user.
 */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String title;
    @Extra
    String topicTitle;

    @BindView(R.id.title)
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.comment_bar)
    LayoutChangeLayout commentBar;
    @BindView(net.duohuo.magapp.R.id.facelayout)
    FaceLayout facelayout;
    @BindView(net.duohuo.magapp.R.id.rich_content_box)
    RichContentEditBox richContentBox;
    @BindView(net.duohuo.magapp.R.id.arrow)
    ImageView arrowV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.long_content_post_activity);
        setTitle("发布长文");
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        titleV.setText(title);
        showTopic();
        facelayout.setShowPost(true);
    }

    /**
     * Falls back to the prompt when topicTitle is null or empty, so the label is never blank.
     */
    private void showTopic() {
        ((TextView) findViewById(net.duohuo.magapp.R.id.topic)).setText(TextUtils.isEmpty(topicTitle) ? "选择话题" : topicTitle);
    }

    private void post() {
        // The checks run in order: an empty body stops first, then a box that reports pictures
        // still uploading; only when both pass is the request sent.
        JSONArray content = richContentBox.getContent();
        if (content.isEmpty()) {
            showToast("请输入内容");
        } else if (!richContentBox.isUploaded()) {
            showToast("图片上传中…请稍后");
        } else {
            // The title is read from the view at send time, and the content array goes as its JSON
            // string.
            Net.url(API.Show.contentTextAdd).param("circle_id", circleId).param("title", titleV.getText().toString())
                    .param("topic", topicTitle).param("content", content.toJSONString()).post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // The server's message shows on every outcome; the screen closes only on
                    // success, so a failed post keeps what the user wrote.
                    showToast(result.msg());
                    if (result.success()) {
                        finish();
                    }
                }
            });
        }
    }

    @OnClick(net.duohuo.magapp.R.id.topic)
    public void toTopicSelect(View view) {
        // 4102 is the request code that onActivityResult matches; changing one means changing the
        // other.
        UrlSchemeProxy.search_topic(this).circle_id(circleId).goForResult(4102);
    }

    @OnClick(net.duohuo.magapp.R.id.face)
    public void onFace(View view) {
        // When opening, the panel is first bound to the rich box's edit text so picked faces land
        // there, and the keyboard is hidden so the two do not compete for the screen.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.bindContentView(richContentBox.getEditText());
            facelayout.show();
            IUtil.hideSoftInput(view);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.addContent)
    public void addRichContent() {
        richContentBox.pickPics();
    }

    @OnClick(net.duohuo.magapp.R.id.at)
    public void onAt() {
        richContentBox.atUser();
    }

    @OnClick(net.duohuo.magapp.R.id.navi_back)
    public void naviBackClick() {
        // Only the positive button finishes; any other choice leaves the draft open.
        Ioc.get(IDialog.class).showDialog(this, "提示：", "是否放弃发布？", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                if (what == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same confirmation instead of closing at once.
        naviBackClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, and a 4102 result that is not RESULT_OK, falls through to the
        // rich box.
        if (requestCode == 4102 && resultCode == RESULT_OK) {
            topicTitle = data.getStringExtra("name");
            showTopic();
        } else {
            richContentBox.onActivityResult(requestCode, resultCode, data);
        }
    }
}
