/*
 * Shows the signed-in user's personal center: avatar, name, signature, coin and level figures, a
 * draft count, and rows that open other screens. onCreate sets up the title and merchant rows,
 * loads the profile, registers bus listeners and schedules a one-time guide popup. loadData shows
 * visitor placeholders when nobody is logged in; otherwise it fetches the profile and hands it to
 * bindView. Bus events for profile, account or login changes reload the data, while logout or a
 * password change close the screen. Most click handlers call checkLogin first, which opens the
 * login screen and cancels the click when there is no session.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.TipTopPopWin;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.sex)
    SimpleDraweeView sexV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.coin_name)
    TextView coinNameV;

    @BindView(R.id.coin_layout)
    @ClickAlpha
    View coinLayoutV;

    @BindView(R.id.coin_number)
    TextView coinNumberV;

    @BindView(R.id.level_name)
    TextView levelNameV;

    @BindView(R.id.score_layout)
    @ClickAlpha
    View scoreLayoutV;

    @BindView(R.id.task_layout)
    @ClickAlpha
    View taskLayoutV;

    @BindView(R.id.level_layout)
    @ClickAlpha
    View levelLayoutV;

    @BindView(R.id.invite_layout)
    @ClickAlpha
    View inviteLayoutV;

    @BindView(R.id.userlayout)
    @ClickAlpha
    View userLayoutV;

    @BindView(R.id.sign_layout)
    @ClickAlpha
    View signLayoutV;

    @BindView(R.id.shop_layout)
    @ClickAlpha
    View shopLayoutV;

    /**
     * Merchant-only rows. Their visibility is set from preference.isMerchant in setDataNavi.
     */
    @BindView(R.id.merchantServiceLayout)
    View merchantServiceLayoutV;
    @BindView(R.id.merchantListLine)
    View merchantListLineV;

    @BindView(R.id.topic_layout)
    @ClickAlpha
    View topicLayoutV;


    @BindView(R.id.topic_number)
    TextView topicNumberV;

    @BindView(R.id.score)
    TextView scoreV;

    /**
     * Anchor for the guide popup. Its on-screen position sets both the circled highlight and the
     * arrow's vertical offset.
     */
    @BindView(R.id.detail_arrow)
    View detailArrowV;

    /**
     * Hidden for visitors and shown again once a real profile is bound.
     */
    @BindView(R.id.box1)
    View box1V;

    @BindView(R.id.draftlayout)
    View draftlayoutV;

    /**
     * Badge with the current user's draft count, recomputed in onResume.
     */
    @BindView(R.id.draftnum)
    TextView draftNumV;

    @Inject
    UserPreference preference;

    @Inject
    SiteConfig siteConfig;

    @Inject
    DhDB db;

    @BindView(R.id.settinglayout)
    @ClickAlpha
    View settingLayoutV;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // These steps dereference bound views and the injected preference and bus, so both must
        // already be populated.
        setDataNavi();
        loadData();
        setEventBus();
        showTip();
    }


    /**
     * Mirrors the cached "userInfoActivity_tip" flag. Once the popup has shown, the flag is stored
     * as true and the tip is never scheduled again.
     */
    boolean isShowTiped = false;

    private void showTip() {
        isShowTiped = CacheUtils.getBoolean(getActivity(), "userInfoActivity_tip");
        if (!isShowTiped) {
            // The 400 ms sleep runs on ThreadWorker's background thread, so the UI thread stays
            // free while the layout settles and detailArrowV gets a position.
            ThreadWorker.execute(new Task(getActivity()) {
                @Override
                public void doInBackground() {
                    super.doInBackground();
                    try {
                        //不自动加载，在页面加载完毕以后再显示。等待样式加载完毕
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void doInUI(Object obj, Integer what) {
                    super.doInUI(obj, what);
                    // The activity may close during the delay, so the popup is built only on a
                    // live activity. The flag is written only here, which means a screen closed
                    // early still shows the tip next time.
                    if (!UserInfoActivity.this.isDestroyed()) {
                        CacheUtils.putBoolean(UserInfoActivity.this.getActivity(), "userInfoActivity_tip", true);
                        TipTopPopWin pop = new TipTopPopWin(UserInfoActivity.this.getActivity());
                        // The Point captures detailArrowV's y and h, which place the arrow below
                        // it.
                        TipTopPopWin.Point point = new TipTopPopWin.Point(detailArrowV);
                        pop.addViewCirclePoint(point);
                        ImageView arrowView = new ImageView(UserInfoActivity.this.getActivity());
                        arrowView.setImageResource(R.drawable.coverguide_arrow_right);
                        // The arrow is an 80dp square, placed at the right edge with a 20dp
                        // margin, just below detailArrowV (top margin = point.y + point.h).
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(IUtil.dip2px(UserInfoActivity.this.getActivity(), 80), IUtil.dip2px(UserInfoActivity.this.getActivity(), 80));
                        params.topMargin = point.y + point.h;
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.rightMargin = IUtil.dip2px(UserInfoActivity.this.getActivity(), 20);
                        pop.addView(arrowView, params);
                        ImageView helpView = new ImageView(UserInfoActivity.this.getActivity());
                        helpView.setId(net.duohuo.core.R.id.text);
                        helpView.setImageResource(R.drawable.cover_help_editprofile);
                        // The help image spans the full display width, and its height follows the
                        // image.
                        RelativeLayout.LayoutParams imageVparams = new RelativeLayout.LayoutParams(IUtil.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                        imageVparams.addRule(RelativeLayout.BELOW, 1);
                        pop.addView(helpView, imageVparams);
                        pop.show(UserInfoActivity.this.getActivity());
                    }
                }
            });
        }
    }

    /**
     * 设置EventBus事件监听
     */
    private void setEventBus() {
        // Each listener is keyed by event name plus this class's simple name, and onDestroy
        // removes the same pairs. change_sign, changeUserHead, switchAcccount, addAccount and
        // loginSuccess reload the data; loginOut and change_pwd finish the screen.
        bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        bus.clearEvents("loginOut");
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });
    }

    /**
     * 设置导航栏
     */
    private void setDataNavi() {
        //topbar
        setTitle("我的");
        getNavigator().setNaviBackTitle("首页");
        // Merchant visibility is read only here, at creation. Reloads triggered by bus events
        // leave these rows as they are.
        merchantServiceLayoutV.setVisibility(preference.isMerchant ? View.VISIBLE : View.GONE);
        merchantListLineV.setVisibility(preference.isMerchant ? View.VISIBLE : View.GONE);
    }

    private void loadData() {
        // With no session, the placeholders are shown and no request is made.
        if (!UserApi.checkLogin()) {
            bindViewForVisitor();
        } else {
            Net net = Net.url("https://app.example/mag/user/v1/user/myCenter");
            net.cache();
            net.get(new net.duohuo.core.net.Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // A failed result or a null parse leaves the views showing whatever they held
                    // before.
                    if (result.success()) {
                        // The result's data object is turned back into a JSON string and parsed
                        // into UserInfo.
                        UserInfo userInfo = JSON.parseObject(result.getData().toJSONString(), UserInfo.class);
                        if (userInfo != null) {
                            bindView(userInfo);
                        }
                    }
                }
            });
        }
    }

    @OnClick(2131493314)
    public void avatarLayoutClick(View v) {
        if (!checkLogin()) return;
        // Started for a result. onActivityResult reloads the profile when this request code comes
        // back with RESULT_OK.
        UrlSchemeProxy.useredit(this).goForResult(IntentUtils.code_start_userinfo);
    }

    /**
     * 点击回复
     */
    @OnClick(R.id.reply_layout)
    public void replyLayoutClick() {
        if (!checkLogin()) return;
        UrlSchemeProxy.userReply(this).go();
    }

    /**
     * 检查是否登录
     */
    public boolean checkLogin() {
        // When there is no session, the login screen is opened and false is returned so the caller
        // skips its action. A later loginSuccess event reloads this screen.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            return false;
        }
        return true;
    }

    @OnClick(R.id.settinglayout)
    public void settingLayoutClick(View view) {
        // The settings row is the only click handler here that works without checkLogin.
        UrlSchemeProxy.setting(this).go();
    }


    private void bindViewForVisitor() {
        nameV.setText("点击登录");
        signatureV.setText("登录后查看更多");
        headV.loadView("", R.drawable.head_default);
        // Visitors do not see the box1V section.
        box1V.setVisibility(View.GONE);
    }

    /**
     * 绑定数据
     */
    public void bindView(UserInfo userInfo) {

        // default_avatar is the fallback when the head URL cannot be shown.
        headV.loadView(userInfo.getHead(), R.drawable.default_avatar, true);
        //更新本地保存的头像
        if (!TextUtils.isEmpty(userInfo.getHead())) {
            // Only a non-empty head replaces the stored one, so a profile without a head keeps the
            // saved avatar. commit persists the change.
            preference.setHead(userInfo.getHead());
            preference.commit();
        }
        nameV.setText(userInfo.getName());
        boolean hasLevelIcon = !TextUtils.isEmpty(userInfo.getGroupIconSrc());
        // With no icon URL, levelV is not reloaded and keeps its current image.
        if (hasLevelIcon) {
            FrescoResizeUtil.loadPic(levelV, userInfo.getGroupIconSrc());
        }
        // The sex view is hidden whatever the profile contains.
        sexV.setVisibility(View.GONE);
        box1V.setVisibility(View.VISIBLE);
        coinNameV.setText(userInfo.getCoinName());
        // The number shown next to the coin name comes from getScore.
        coinNumberV.setText(userInfo.getScore());
        levelNameV.setText(userInfo.getGroupName());
        String singature = userInfo.getSign();
        // Both null and empty signatures fall back to the placeholder text.
        if (TextUtils.isEmpty(singature)) {
            singature = "暂无签名";
        }
        signatureV.setText(singature);
    }

    @OnClick(R.id.topic_layout)
    public void topicLayoutClick(View view) {
        if (!checkLogin()) return;
        // isMyTopic takes the string "true" rather than a boolean.
        UrlSchemeProxy.topiclist(this).userId(preference.getUserId()).isMyTopic("true").go();
    }


    @OnClick(R.id.mag_wallet)
    public void wallet(View v) {
        if (!checkLogin()) return;
        // This call passes a path rather than a full URL to UrlScheme.toUrl.
        UrlScheme.toUrl(getActivity(), "/mag/user/v1/user/wallet");
    }

    @OnClick({R.id.score_layout, R.id.coin_layout})
    public void scoreLayoutClick(View view) {
        if (!checkLogin()) return;
        // Shared by the score and coin rows. For example, user id 42 opens
        // ".../scoreview?user_id=42".
        UrlScheme.toUrl(this, "https://app.example/mag/user/v1/user/scoreview?user_id=" + preference.getUserId());
    }

    @OnClick(R.id.level_layout)
    public void levelLayoutClick() {
        if (!checkLogin()) return;
        UrlScheme.toUrl(this, "https://app.example/mag/user/v1/user/level");
    }

    @OnClick(R.id.sign_layout)
    public void signLayoutClick() {
        if (!checkLogin()) return;
        // A non-empty siteConfig.signin overrides the built-in address, and null or "" falls back
        // to it. The task, shop and invite rows follow the same pattern with their own config
        // fields.
        if (TextUtils.isEmpty(siteConfig.signin)) {
            UrlScheme.toUrl(this, "https://app.example//mag/addon/v1/sign/signView");
        } else {
            UrlScheme.toUrl(this, siteConfig.signin);
        }

    }

    @OnClick(R.id.task_layout)
    public void taskLayoutClick() {
        if (!checkLogin()) return;
        if (TextUtils.isEmpty(siteConfig.usertask)) {
            UrlScheme.toUrl(this, "https://app.example//mag/user/v1/user/task");
        } else {
            UrlScheme.toUrl(this, siteConfig.usertask);
        }
    }

    @OnClick(R.id.shop_layout)
    public void shopLayoutClick() {
        if (!checkLogin()) return;
        if (TextUtils.isEmpty(siteConfig.mall)) {
            UrlScheme.toUrl(this, "https://app.example//mag/addon/v1/mall/home");
        } else {
            UrlScheme.toUrl(this, siteConfig.mall);
        }
    }

    @OnClick(R.id.invite_layout)
    public void inviteLayoutClick() {
        if (!checkLogin()) return;
        if (TextUtils.isEmpty(siteConfig.invite)) {
            UrlScheme.toUrl(this, "https://app.example//addons/invite/invite/inviteview");
        } else {
            UrlScheme.toUrl(this, siteConfig.invite);
        }
    }

    @OnClick(R.id.merchantServiceLayout)
    public void merchantServiceLayoutClick() {
        if (!checkLogin()) return;
        UrlSchemeProxy.merchantHome(this).go();
    }

    /**
     * 点击动态
     */
    @OnClick(R.id.dynamic)
    public void dynamicClick() {
        if (!checkLogin()) return;
        UrlSchemeProxy.userHome(this).userId(preference.getUserId()).go();
    }

    /**
     * 收藏
     */
    @OnClick(R.id.collect)
    public void collectClick() {
        if (!checkLogin()) return;
        UrlSchemeProxy.userCollect(this).userId(preference.getUserId()).go();
    }

    @OnClick(R.id.cardpackage)
    public void toMycardPackage() {
        if (!checkLogin()) return;
        UrlSchemeProxy.cardwallet(getActivity()).go();
    }

    @OnClick(R.id.draftlayout)
    public void toDraft() {
        if (!checkLogin()) return;
        UrlSchemeProxy.draftlist(getActivity()).go();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounted on every resume so drafts saved or deleted on other screens show up here. The
        // count covers DraftBean rows whose userid equals the current user id: 0 hides the badge,
        // and 3 shows "3".
        if (UserApi.checkLogin()) {
            DhDB db = Ioc.get(DhDB.class);
            int total = db.queryList(DraftBean.class, "userid='" + preference.getUserId() + "'").size();
            draftNumV.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            draftNumV.setText(total + "");
        } else {
            draftNumV.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each event name is unregistered with the same class-name key used in setEventBus, so no
        // listener outlives this activity.
        if (bus != null) {
            bus.unregisterListener("change_sign", getClass().getSimpleName());
            bus.unregisterListener("loginOut", getClass().getSimpleName());
            bus.unregisterListener("changeUserHead", getClass().getSimpleName());
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
            bus.unregisterListener("loginSuccess", getClass().getSimpleName());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the edit-profile launch (code_start_userinfo) returning RESULT_OK triggers a
        // reload. All other results are ignored.
        if (resultCode == RESULT_OK && requestCode == IntentUtils.code_start_userinfo) {
            loadData();
        }
    }
}
