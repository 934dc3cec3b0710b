/*
 * Wires a ClockinItemDataView to its inflated row. Seven views are found by id and stored in the
 * target's fields, and the clockin_item view gets a click listener that forwards to the target's
 * itemClick. unbind clears the fields, detaches that listener and then drops the target, in that
 * order, and throws if called again. The time id comes from the core library's R; the other ids
 * come from the app's R.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ClockinItemDataView's views and listeners.
 */
public class ClockinItemDataView_ViewBinding<T extends ClockinItemDataView> implements Unbinder {
  protected T target;

  /**
   * Remembered so that unbind can remove the listener from the exact view it was set on.
   */
  private View clockinItemView;

  @UiThread
  public ClockinItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.taskV = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.applaudsV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clockin_item, "method 'itemClick'");
    clockinItemView = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that arrives while the previous click
    // is still being handled, so a quick double tap calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.timeV = null;
    target.taskV = null;
    target.contentV = null;
    target.picV = null;
    target.applaudsV = null;

    clockinItemView.setOnClickListener(null);
    clockinItemView = null;

    this.target = null;
  }
}
