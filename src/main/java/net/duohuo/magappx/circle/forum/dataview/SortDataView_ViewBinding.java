/*
 * Binds SortDataView's name view: the constructor finds the required "name" TextView in the source
 * view and stores it in the target. unbind clears the field and drops the target, so calling
 * unbind a second time throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds SortDataView's views.
 */
public class SortDataView_ViewBinding<T extends SortDataView> implements Unbinder {
  protected T target;

  @UiThread
  public SortDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a TextView.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;

    this.target = null;
  }
}
