/*
 * Loads the current privacy values from userDetailInfo and shows them. The chat toggle is set
 * directly, and each single-choice group goes through mark, which leaves only the icon at the
 * chosen index visible. A click on a row of a group becomes an index, and choose posts it as type
 * and moves the mark only once the server accepts. The toggle works the other way round: it
 * switches first and reverts when refused. The blacklist row fetches the list and shows it in a
 * dialog.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Privacy: whether others may apply to chat, who may see the home (all, fans, followed, mutual,
 * self: type 0-4), how far back the activity shows (all, ten days, a month, a year: type 0-3),
 * and the blacklist. Each choice is sent at once and marked when the server takes it.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;
    /**
     * Index-paired with timeLayoutVs.
     */
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;

    /**
     * Built in onCreate in the order all, fans, attention, mutual, self, so that each index equals
     * its home_visible type. selfSeeIcon is declared first among the fields but sits last here.
     */
    View[] seeIconVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        seeIconVs = new View[]{allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon, selfSeeIcon};
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    chatApplyV.setChecked(data.getBooleanValue("apply_chat"));
                    // A type outside the array's range matches no index, so every icon in the
                    // group is hidden.
                    mark(seeIconVs, data.getIntValue("home_visible"));
                    mark(timeIconVs, data.getIntValue("activity_role"));
                }
            }
        });
    }

    /**
     * The button has already switched; it switches back when the server refuses.
     */
    @OnClick(R.id.chat_apply)
    public void chatApplyClick() {
        final boolean on = chatApplyV.isChecked();
        // on is read before the request, so the revert in onResult restores the state the toggle
        // had before the click.
        Net.url(API.User.setApplyChat).param("status", on ? 1 : 0).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    chatApplyV.setChecked(!on);
                    showToast(result.msg());
                }
            }
        });
    }

    @OnClick({R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout, R.id.self_see_layout})
    public void setSeeClick(View v) {
        // The row ids are listed in the same order as seeIconVs, so the index found is both the
        // type that is sent and the icon that is marked.
        int type = Arrays.asList(R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout, R.id.self_see_layout).indexOf(v.getId());
        choose(API.User.setHomeVisible, type, seeIconVs);
    }

    @OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View v) {
        // indexOf compares the bound layouts by identity and yields 0-3 in timeLayoutVs order,
        // which is also the order of timeIconVs.
        choose(API.User.activityRoleSetting, Arrays.asList(timeLayoutVs).indexOf(v), timeIconVs);
    }

    /**
     * The icons change only on success, so a refused choice leaves the old mark in place.
     */
    private void choose(String url, final int type, final View[] icons) {
        Net.url(url).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    mark(icons, type);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * For example, type 2 over the four time icons shows the month icon and sets the other three
     * to INVISIBLE, so they keep their space in the layout.
     */
    private static void mark(View[] icons, int type) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i == type ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The blacked users in a list; a tap opens that user's home.
     */
    @OnClick(R.id.blacklist_layout)
    public void blackClick() {
        Net.url(API.Chat.blackAlls).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed fetch ends here without a toast.
                if (!result.success()) {
                    return;
                }
                // list is final so that the dialog's click can read the tapped entry's user_id.
                // names[i] is taken from entry i, so the dialog's which indexes straight back into
                // list.
                final JSONArray list = result.getList();
                // An empty list gives a toast instead of an empty dialog.
                if (list.isEmpty()) {
                    showToast("黑名单为空");
                    return;
                }
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.getJSONObject(i).getString("name");
                }
                new AlertDialog.Builder(getActivity()).setTitle("黑名单").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UrlSchemeProxy.userHome(getActivity()).userId(list.getJSONObject(which).getString("user_id")).go();
                    }
                }).show();
            }
        });
    }
}
