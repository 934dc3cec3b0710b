/*
 * Binds two views to ShowHotListActivity's fields: the tabs_box container as a ViewGroup and the
 * list view as a MagListView. unbind sets both fields and the stored target to null. A missing
 * view or wrong type makes a lookup throw, and a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds ShowHotListActivity's views.
 */
public class ShowHotListActivity_ViewBinding<T extends ShowHotListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowHotListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Only the ViewGroup type is checked here, so any layout container with this id passes.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.listview = null;

    this.target = null;
  }
}
