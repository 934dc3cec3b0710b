/*
 * Shows the settings screen with the avatar, the total cache size and the app version, and opens
 * the other settings pages. onCreate hides the login-only parts for guests, fills the title and
 * body, and registers three event bus listeners keyed by the class's simple name, which onDestroy
 * removes under the same keys. The cache size shown is the IM cache size, reported through a
 * callback, plus Fresco's main disk cache, added together in cacheSize. Clearing the cache and
 * logging out both wait for the positive button of an IDialog confirmation.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.utils.IYWCacheService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.text.DecimalFormat;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.AlichatHelper;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

    /**
     * Set when the user is logged in, in onCreate and again in setDataBody; otherwise null. Each
     * use below sits behind UserApi.checkLogin().
     */
    IYWCacheService mCacheService;
    @BindView(R.id.version)
    TextView versionV;
    /**
     * db, bus and preference are filled by SettingActivity$$Proxy.inject from Ioc, not by the view
     * binding.
     */
    @Inject
    DhDB db;
    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;
    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;
    @BindView(R.id.cache_size)
    TextView cacheSizeV;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;
    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;
    @BindView(R.id.login_layout)
    View loginLayoutV;
    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    /**
     * The last formatted size without its unit, such as "6.5"; written only by cacheSize.
     */
    private String filesize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Guests get no cache service, and the login layout and logout button are hidden for them.
        if (UserApi.checkLogin()) {
            mCacheService = AlichatHelper.getInstance().getImCore().getCacheService();
        } else {
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);

        }
        setDataNavi();
        // setDataBody runs again after the account events below, reloading the avatar and the
        // cache size.
        setDataBody();
        versionV.setText("关于 (" + getVersion() + ")");

        // Each listener is keyed by the simple class name, matching the unregister calls in
        // onDestroy, so both sides must change together.
        bus.registerListener("change_pwd", getClass().getSimpleName(),
                new OnEventListener() {
                    @Override
                    public boolean doInUI(Event e) {
                        SettingActivity.this.finish();
                        return super.doInUI(e);
                    }
                });
        bus.registerListener("switchAcccount", getClass().getSimpleName(),
                new OnEventListener() {
                    @Override
                    public boolean doInUI(Event e) {
                        // This event carries the new head at parameter index 0, while addAccount
                        // below carries it at index 1; the String cast throws if that parameter is
                        // of another type.
                        String head = (String) e.getParams()[0];
                        preference.setHead(head);
                        setDataBody();
                        return super.doInUI(e);
                    }
                });
        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                String head = (String) e.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(e);
            }
        });
    }

    /**
     * Returns this package's versionName, or the empty string when the lookup throws, which leaves
     * empty parentheses in the about label.
     */
    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    private void setDataNavi() {
        setTitle("设置");
    }

    private void setDataBody() {
        // The avatar loads whether or not the user is logged in, falling back to the
        // default_avatar drawable.
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        if (UserApi.checkLogin()) {
            // The service is fetched again because the login state may have changed after an
            // account switch or add.
            mCacheService = AlichatHelper.getInstance().getImCore().getCacheService();
            mCacheService.getCacheSize(new IWxCallback() {

                @Override
                public void onSuccess(Object... result) {
                    if (result != null && result.length > 0) {
                        // The first result is cast to Double and turned from bytes into megabytes:
                        // 5,242,880 / 1024 / 1024 gives 5.0.
                        Double b = (Double) result[0];
                        b = b / 1024 / 1024;//bytes 转 M
                        cacheSize(b.floatValue());
                    }

                }

                @Override
                public void onError(int errCode, String description) {
                    // On error the IM part counts as zero, so only Fresco's disk cache is shown.
                    cacheSize(0f);
                }

                @Override
                public void onProgress(int i) {

                }
            });
        }else{
            cacheSize(0f);
        }

    }

   /**
    * Adds Fresco's main disk cache in megabytes to size and shows the total with one decimal and
    * an "M"; for example size 5.0 plus 1,572,864 bytes (1.5) shows "6.5M". A negative Fresco size
    * leaves the label as it was.
    */
   private void cacheSize(float size){
       long fresco_size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
       if (fresco_size >= 0) {
           size = size +( fresco_size / 1024f / 1024f);
           try {
               // The "0.0" pattern rounds to one decimal; a tiny negative total formats as "-0.0",
               // which is shown as "0.0" instead.
               DecimalFormat dformat = new DecimalFormat("0.0");
               filesize = dformat.format(size);
               if (filesize.equals("-0.0")) {
                   filesize = "0.0";
               }
               cacheSizeV.setText(filesize + "M");
           } catch (Exception ex) {
           }
       }
   }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View view) {
        // Only the positive button clears anything; any other button closes the dialog with
        // nothing removed.
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
            @Override
            public void onClick(int i) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    if (UserApi.checkLogin()) {
                        // The IM cache is cleared only when logged in, the only case where
                        // mCacheService was set; its callback results are ignored.
                        mCacheService.clearCache(new IWxCallback() {
                            @Override
                            public void onSuccess(Object... arg0) {

                            }

                            @Override
                            public void onError(int arg0, String arg1) {
                            }

                            @Override
                            public void onProgress(int arg0) {
                                //该接口无需实现
                            }
                        });
                    }
                    // Fresco caches, two video folders and the red packet preferences are cleared
                    // off the UI thread; an exception skips the remaining steps without leaving
                    // doInBackground.
                    ThreadWorker.execute(new Task(getActivity()) {
                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            try {
                                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                imagePipeline.clearCaches();
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                //清除红包领取记录
                                SharedPreferences statePreferences = Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", MODE_PRIVATE);
                                // The whole red_packet_ticket preference file is emptied; apply
                                // writes it in the background.
                                statePreferences.edit().clear().apply();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void doInUI(Object result, Integer what) {
                            // The label is set to zero directly rather than measured again.
                            cacheSizeV.setText("0.0M");
                            showToast("清除成功!");
                        }
                    });
                }
            }
        });
    }


    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        UrlSchemeProxy.accountManage(this).go();
    }

    @OnClick(R.id.logout)
    public void logoutClick() {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
            @Override
            public void onClick(int i) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // Order: the loginOut event fires first, then the server logout request is
                    // sent, then UserApi clears the local login, and the screen closes.
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    new UserApi(getActivity()).logout();
                    finish();
                }
            }
        });
    }

    private void toNetLogOut() {
        // Posts the logout without a progress dialog; on success it clears the cookies of the
        // CookieJar from Ioc, which must be a SimpleCookieJar or the cast throws, and fires
        // sign_out. A failed result does nothing.
        Net request = Net.url("https://app.city.example/mag/user/v1/User/logout");
        request.showProgress(false);
        request.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result r) {
                if(r.success()){
                    SimpleCookieJar cookieJar = (SimpleCookieJar) Ioc.get(CookieJar.class);
                    cookieJar.clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }


    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        // The about and cooperation rows open fixed pages through UrlScheme.toUrl.
        UrlScheme.toUrl(this, "https://app.city.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "https://app.city.example/mag/user/v1/user/business");
    }

    /**
     * This and the next two rows each open their page through a UrlSchemeProxy builder.
     */
    @OnClick(R.id.privacy_settinglayout)
    public void privacySettingLayoutClick(View view) {
        UrlSchemeProxy.privacySetting(this).go();
    }

    @OnClick(R.id.account_securitylayout)
    public void accountSecurityLayoutClick(View view) {
        UrlSchemeProxy.accountSecurity(this).go();

    }

    @OnClick(R.id.info_alertlayout)
    public void infoAlertLayoutClick(View view) {
        UrlSchemeProxy.infoNotification(this).go();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when injection never filled bus; the keys match those used in
        // onCreate.
        if (bus != null) {
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
        }
    }


}
