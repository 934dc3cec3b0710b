/*
 * Looks up IconNameDataView's three views into its fields and routes clicks on item_view to
 * itemClick. unbind clears the fields and the listener.
 */
package net.duohuo.magappx.common.dataview;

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
 * Binds IconNameDataView's views and listeners.
 */
public class IconNameDataView_ViewBinding<T extends IconNameDataView> implements Unbinder {
  protected T target;

  private View itemViewView;

  @UiThread
  public IconNameDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, naming the field.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // item_view must exist in whatever layout the view was built from, including a layout a
    // subclass passes in.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'itemClick'");
    itemViewView = view;
    // Debounced: a burst of quick taps triggers itemClick once, so the link is not opened twice.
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
    // Unbinding twice throws, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;

    // Dropping the listener stops the view from calling the data view after unbind.
    itemViewView.setOnClickListener(null);
    itemViewView = null;

    this.target = null;
  }
}
