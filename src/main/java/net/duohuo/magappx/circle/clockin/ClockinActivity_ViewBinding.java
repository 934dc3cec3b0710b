/*
 * Binds a ClockinActivity's layout into the activity's fields and routes four click targets to its
 * handler methods. The constructor looks up each view by id and casts it to the field's type. It
 * keeps its own reference to every clickable view and attaches a debouncing listener that calls
 * back into the target. unbind reverses this: it clears the target's fields, detaches the
 * listeners and drops the target, so each binding can be undone only once.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockinActivity_ViewBinding<T extends ClockinActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here as well as in the target's fields so that unbind can still
   * detach their listeners after it has nulled the target's fields.
   */
  private View shareView;

  private View detailsView;

  private View searchView;

  private View naviBarView;

  @UiThread
  public ClockinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is "required": if the id is missing from the layout, ButterKnife's Utils throws
    // at once, and the quoted description names the field in the error message.
    target.clockListview = Utils.findRequiredViewAsType(source, R.id.clock_listview, "field 'clockListview'", MagListView.class);
    target.naviLine = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLine'");
    target.naviBackText = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackText'", TextView.class);
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    View view;
    // One view serves both as the shareV field and as the shareClick trigger, which is why the
    // description string names both.
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'search' and method 'onNavActionClick'");
    target.search = Utils.castView(view, R.id.navi_action, "field 'search'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavActionClick(p0);
      }
    });
    // The navigation bar has a click handler but no field on the target, so only the local
    // reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    naviBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing views that
    // have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clockListview = null;
    target.naviLine = null;
    target.naviBackText = null;
    target.navigatorBar = null;
    target.iconNaviBack = null;
    target.tabsLayout = null;
    target.shareV = null;
    target.details = null;
    target.search = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the target,
    // so the view no longer keeps the activity reachable.
    shareView.setOnClickListener(null);
    shareView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    naviBarView.setOnClickListener(null);
    naviBarView = null;

    this.target = null;
  }
}
