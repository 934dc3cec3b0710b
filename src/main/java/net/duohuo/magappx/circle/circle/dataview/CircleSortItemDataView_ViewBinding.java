/*
 * Connects a CircleSortItemDataView to its inflated row. The constructor finds three views by id,
 * stores them in the target's fields, and puts a click listener on the sort_item view that calls
 * the target's itemClick. unbind undoes both steps and can run only once. The icon, title and info
 * ids come from the core library's R, while sort_item comes from the app's R.
 */
package net.duohuo.magappx.circle.circle.dataview;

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
 * Binds CircleSortItemDataView's views and listeners.
 */
public class CircleSortItemDataView_ViewBinding<T extends CircleSortItemDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View sortItemView;

  @UiThread
  public CircleSortItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.info, "field 'infoV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_item, "method 'itemClick'");
    sortItemView = view;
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

    target.iconV = null;
    target.titleV = null;
    target.infoV = null;

    sortItemView.setOnClickListener(null);
    sortItemView = null;

    this.target = null;
  }
}
