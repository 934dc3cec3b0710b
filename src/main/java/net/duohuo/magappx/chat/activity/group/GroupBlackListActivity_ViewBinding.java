/*
 * Wires GroupBlackListActivity's groupBlackListLv to the MagListView with id group_black_list_lv,
 * and clears it on unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds GroupBlackListActivity's views.
 */
public class GroupBlackListActivity_ViewBinding<T extends GroupBlackListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupBlackListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup is required, so the layout must hold that id with a MagListView.
    target.groupBlackListLv = Utils.findRequiredViewAsType(source, R.id.group_black_list_lv, "field 'groupBlackListLv'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupBlackListLv = null;

    this.target = null;
  }
}
