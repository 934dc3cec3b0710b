/*
 * Looks up the list view by id in the given root and stores it in the target's listview field;
 * unbind clears that field and drops the target. The lookup throws when the view is missing or is
 * not a MagListView, and a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds AnimateListActivity's views.
 */
public class AnimateListActivity_ViewBinding<T extends AnimateListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnimateListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
