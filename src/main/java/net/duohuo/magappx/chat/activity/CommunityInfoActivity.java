/*
 * Shows the name, picture and description of one assistant, chosen by the assistantId extra, and
 * is opened through the "communityInfo" scheme. onCreate sends a GET with id set to assistantId.
 * On a successful result, bindView fills the four views from the result's data object. On failure
 * the views stay as the layout left them. Tapping the go button only finishes the activity.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName(value = "communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {

    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;

    @Extra
    String assistantId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net assistantNet = Net.url(API.Chat.assistantDetailInfo);
        assistantNet.param("id", assistantId);
        // No progress indicator is shown while this request runs.
        assistantNet.showProgress(false);
        assistantNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    bindView(result.getData());
                }
            }
        });
    }

    private void bindView(JSONObject data) {
        // The image URL comes from "pic_url", and R.color.image_def is passed to loadView with it.
        assistantHeadV.loadView(data.getString("pic_url"),R.color.image_def,true);
        titleV.setText(data.getString("name"));
        desV.setText(data.getString("des"));
        // The text is the prefix joined with the name. With fastjson, a missing "name" key gives
        // null, which Java string concatenation turns into the text "null".
        goV.setText("进入"+data.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick() {
        finish();
    }

}
