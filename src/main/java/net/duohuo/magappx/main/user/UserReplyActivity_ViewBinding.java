/*
 * Binds UserReplyActivity's list, tab labels and underline views from the layout, and wires the
 * two tab containers to liftAdapter and rightAdapter. The constructor fills the activity's fields
 * and keeps the two clickable views privately. unbind nulls the fields, removes both listeners and
 * marks the binding cleared, so it can run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserReplyActivity_ViewBinding<T extends UserReplyActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next exist only so that unbind can detach the listeners on the two tab
   * containers.
   */
  private View view2131495080;

  private View view2131495081;

  /**
   * Throws at bind time if any id is missing, or if listview is not a MagListView or a label is
   * not a TextView.
   */
  @UiThread
  public UserReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    view2131495080 = view;
    // The debouncing listener drops repeat taps until it is re-enabled, so a quick double tap
    // triggers one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    view2131495081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    // Removing each listener drops the anonymous class that captured target, so the tab views stop
    // referencing the activity.
    view2131495080.setOnClickListener(null);
    view2131495080 = null;
    view2131495081.setOnClickListener(null);
    view2131495081 = null;

    this.target = null;
  }
}
