/*
 * Picks a header in onCreate (the merchant data view or the inflated profile head), then loadHome
 * fills the title, the head fields and the follow state. It also attaches a paged adapter of the
 * user's activity rows. The follow state lives in isFans, which all the follow methods share:
 * loadHome sets it from the server, attentionClick reads it to choose between adding and removing,
 * attention flips it only after the server agrees, and showAttention redraws the button from it.
 * Both the follow and chat buttons wait for UserApi.afterLogin before doing anything.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * A user's home: the profile, or with openBusinessHome "true" the merchant's home, above the
 * user's activity; another user's home has follow and chat at the bottom.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    @BindView(R.id.attention_chat_layout)
    View attentionChatLayoutV;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Extra
    String userId;
    @Extra
    String username;
    @Extra
    String openBusinessHome;
    @Inject
    UserPreference preference;

    /**
     * The profile header; null in business mode.
     */
    View headV;
    /**
     * Whether the current user already follows this user. It stays false until loadHome succeeds,
     * so a tap before then is taken as a follow.
     */
    boolean isFans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // The fixed fallback title stays only while no username extra is given; loadHome later
        // replaces it with the server's name.
        setTitle(TextUtils.isEmpty(username) ? "个人主页" : username);
        listView.setBackgroundColor(grey_bg);
        // Compares the id as text by appending the numeric id to "". Opening your own home hides
        // follow and chat. userId must be non-null here.
        attentionChatLayoutV.setVisibility(userId.equals("" + preference.getUserId()) ? View.GONE : View.VISIBLE);
        // Only the exact string "true" selects merchant mode; null or any other value shows the
        // profile head.
        if ("true".equals(openBusinessHome)) {
            BusinessHomeDataView businessHomeDataView = new BusinessHomeDataView(this);
            listView.addHeaderView(businessHomeDataView.getRootView());
            businessHomeDataView.load(userId);
        } else {
            // The list is passed as parent so the head gets list layout params, but attachToRoot
            // is false because addHeaderView does the adding.
            headV = LayoutInflater.from(this).inflate(R.layout.user_home_head, listView, false);
            listView.addHeaderView(headV);
        }
        // Runs in both modes; in merchant mode headV is null, so only the follow state and a
        // missing title are filled.
        loadHome();
        // The adapter pages API.User.userDynamic for this user_id into ReplyDataView rows; next()
        // requests the first page.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userDynamic, ReplyModel.class, ReplyDataView.class);
        adapter.param("user_id", userId);
        listView.setAdapter(adapter);
        adapter.next();
    }

    private void loadHome() {
        Net.url(API.User.myHome).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing changes: isFans stays as it was and the head fields stay
                // empty.
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                // fastjson's getBooleanValue gives false for a missing key, so an absent is_fans
                // reads as not following.
                isFans = data.getBooleanValue("is_fans");
                showAttention();
                if (TextUtils.isEmpty(username)) {
                    setTitle(data.getString("name"));
                }
                if (headV != null) {
                    ((FrescoImageView) headV.findViewById(R.id.head)).loadView(data.getString("head"), R.drawable.default_avatar, true);
                    ((TextView) headV.findViewById(R.id.name)).setText(data.getString("name"));
                    ((TextView) headV.findViewById(R.id.sign)).setText(data.getString("sign"));
                    ((TextView) headV.findViewById(R.id.des)).setText("关注 " + data.getIntValue("follow_count") + "    粉丝 " + data.getIntValue("fans_count"));
                }
            }
        });
    }

    /**
     * Following shows the "followed" label and hides the plus icon; not following shows "follow"
     * with the icon.
     */
    private void showAttention() {
        attentionTextV.setText(isFans ? "已关注" : "关注");
        attentionImg.setVisibility(isFans ? View.GONE : View.VISIBLE);
    }

    /**
     * Follows at once; unfollowing asks first. Both need a login.
     */
    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Not following yet: follow right away, with no dialog.
                if (!isFans) {
                    attention(API.User.fansAdd);
                    return;
                }
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定要取消关注吗?", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // Only the confirm button unfollows; cancel or dismiss leaves things
                        // unchanged.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            attention(API.User.fansRemove);
                        }
                    }
                });
            }
        });
    }

    /**
     * The same request shape serves fansAdd and fansRemove. On success the local flag is inverted
     * rather than reloaded, so it relies on isFans having matched the server before the tap.
     */
    private void attention(String url) {
        Net.url(url).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    isFans = !isFans;
                    showAttention();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Opens a one-to-one ("P2P") chat with this user, keyed by userId, once logged in.
     */
    @OnClick(R.id.chat_layout)
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(UserHomeActivity.this).type("P2P");
                chat.data("id", userId);
                chat.go();
            }
        });
    }
}
