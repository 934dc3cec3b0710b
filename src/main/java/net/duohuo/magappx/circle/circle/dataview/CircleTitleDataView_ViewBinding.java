/*
 * Fills CircleTitleDataView's titleV from the inflated view by the title id and clears it again in
 * unbind; no listeners are involved.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds CircleTitleDataView's views.
 */
public class CircleTitleDataView_ViewBinding<T extends CircleTitleDataView> implements Unbinder {
  protected T target;

  @UiThread
  public CircleTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'titleV' if the id is missing or the view is not a
    // TextView.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;

    this.target = null;
  }
}
