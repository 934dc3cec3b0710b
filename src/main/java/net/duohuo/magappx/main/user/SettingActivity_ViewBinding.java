/*
 * Binds SettingActivity's views to its fields and routes clicks on eight views to its handlers.
 * The constructor finds each required view under source by id, stores the seven the activity keeps
 * as fields, and for each clickable view attaches a debounced listener and keeps the view
 * privately. unbind nulls those seven fields, removes the eight listeners and clears target, so it
 * works once and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each private View field is kept only so that unbind can remove its click listener.
   */
  private View view2131493250;

  private View view2131493004;

  private View view2131493255;

  private View view2131493253;

  private View view2131493252;

  private View view2131493247;

  private View view2131493248;

  private View view2131493249;

  /**
   * Must run on the UI thread once the layout exists under source; a missing id makes
   * findRequiredView throw. It sets clearCacheV, headV and logoutV, which
   * SettingActivity$$Proxy.inject reads.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    // clearCacheV, avatarLayoutV and logoutV are plain View fields, so no cast is needed.
    target.clearCacheV = view;
    view2131493250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearCacheClick takes the clicked view, so it is passed on; avatarLayoutClick and
        // logoutClick take no argument and get none.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131493004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131493255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // loginLayoutV and headV are bound without a listener; onCreate hides loginLayoutV for guests.
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // The remaining five rows are bound for clicks only and give the activity no field.
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131493253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131493252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    view2131493247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    view2131493248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    view2131493249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.headV = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the activity.
    view2131493250.setOnClickListener(null);
    view2131493250 = null;
    view2131493004.setOnClickListener(null);
    view2131493004 = null;
    view2131493255.setOnClickListener(null);
    view2131493255 = null;
    view2131493253.setOnClickListener(null);
    view2131493253 = null;
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
    view2131493247.setOnClickListener(null);
    view2131493247 = null;
    view2131493248.setOnClickListener(null);
    view2131493248 = null;
    view2131493249.setOnClickListener(null);
    view2131493249 = null;

    // Clearing target last makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
