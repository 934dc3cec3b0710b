/*
 * Binds the privacy settings screen's views to the fields of a PrivacySettingActivity and sends
 * their clicks to its handler methods. The constructor finds each required view under source by
 * id, casts it where a typed field needs it, and attaches a debounced click listener where a
 * handler is named. Five visibility layouts share setSeeClick and four time-range layouts share
 * setActivityRoleClick, each getting the clicked view so one handler can serve several rows. Every
 * view given a listener is also kept in a private field so that unbind can detach it; unbind works
 * once, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null and uses that null to detect a repeated
   * unbind.
   */
  protected T target;

  /**
   * Each private View field holds one view that got a click listener; it is read only by unbind,
   * to remove that listener.
   */
  private View view2131493212;

  private View view2131493210;

  private View view2131493215;

  private View view2131493213;

  private View view2131493217;

  private View view2131493219;

  private View view2131493221;

  private View view2131493223;

  private View view2131493225;

  private View view2131493227;

  private View view2131493229;

  /**
   * Must run on the UI thread after the target's layout exists under source; findRequiredView
   * throws when an id is absent, so every id looked up here has to be in that layout.
   */
  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only so that the error for a missing view
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    // castView fails when the found view is not a ToggleButton, so the layout element behind
    // chat_apply has to be one.
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    view2131493212 = view;
    // The debouncing listener ignores a click that arrives before the previous one's reset, so a
    // fast double tap runs chatApplyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    view2131493210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // These five icons are bound as fields only, with no listener, so they need no private field
    // and unbind just nulls them.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // All five see layouts call the same setSeeClick with the clicked view, so that handler must
    // tell the rows apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    view2131493215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    view2131493213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    view2131493217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    view2131493219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    view2131493221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // The four time-range layouts share setActivityRoleClick the same way; these same four views
    // are collected again into timeLayoutVs below.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    view2131493223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    view2131493225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    view2131493227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    view2131493229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // The array order is all, ten days, month, year, the same as in timeLayoutVs, so index 0 pairs
    // allIcon with allLayout and index 3 pairs yearIcon with yearLayout; code that matches an icon
    // to its layout relies on that order.
    target.timeIconVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // Looks up the four layouts a second time; the array holds the same view objects that received
    // listeners above.
    target.timeLayoutVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because this.target is cleared at the end; a null here means unbind
    // has already run.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Listeners are removed before the references are dropped, so later clicks on these views no
    // longer reach the activity.
    view2131493212.setOnClickListener(null);
    view2131493212 = null;
    view2131493210.setOnClickListener(null);
    view2131493210 = null;
    view2131493215.setOnClickListener(null);
    view2131493215 = null;
    view2131493213.setOnClickListener(null);
    view2131493213 = null;
    view2131493217.setOnClickListener(null);
    view2131493217 = null;
    view2131493219.setOnClickListener(null);
    view2131493219 = null;
    view2131493221.setOnClickListener(null);
    view2131493221 = null;
    view2131493223.setOnClickListener(null);
    view2131493223 = null;
    view2131493225.setOnClickListener(null);
    view2131493225 = null;
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
    view2131493229.setOnClickListener(null);
    view2131493229 = null;

    // Clearing target last is what makes a second unbind throw at the check above.
    this.target = null;
  }
}
