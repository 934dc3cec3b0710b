/*
 * Finds the required MagListView in source and assigns it to DraftBoxActivity.listView, which that
 * activity's onCreate and onResume use. unbind nulls the field and the stored target.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds DraftBoxActivity's views.
 */
public class DraftBoxActivity_ViewBinding<T extends DraftBoxActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DraftBoxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
