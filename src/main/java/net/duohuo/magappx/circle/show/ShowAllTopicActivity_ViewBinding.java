/*
 * Looks up the list view by id in the given root and puts it in the target's listView field;
 * unbind clears that field and the target. A missing view, or one that is not a MagListView, makes
 * the lookup throw, and unbinding twice throws IllegalStateException.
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
 * Binds ShowAllTopicActivity's views.
 */
public class ShowAllTopicActivity_ViewBinding<T extends ShowAllTopicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowAllTopicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
