/*
 * Binds the activity's groupMemberLv field to the R.id.listview view found in the given source
 * view, and clears that field on unbind. unbind works only once: it nulls target, so a second call
 * throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AtGroupMemberListActivity_ViewBinding<T extends AtGroupMemberListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AtGroupMemberListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.groupMemberLv = Utils.findRequiredViewAsType(source, R.id.listview, "field 'groupMemberLv'", MagListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupMemberLv = null;

    this.target = null;
  }
}
