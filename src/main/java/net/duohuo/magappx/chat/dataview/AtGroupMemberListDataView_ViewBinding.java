/*
 * Connects an AtGroupMemberListDataView to its inflated row. The constructor looks up the avatar
 * and name views by id, writes them into the target's fields, and sends taps on the row to
 * target.pick() through a debouncing listener. unbind() undoes all of this and can run only once:
 * a second call finds target null and throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.magapp.R;

/**
 * Binds AtGroupMemberListDataView's views and listeners.
 */
public class AtGroupMemberListDataView_ViewBinding<T extends AtGroupMemberListDataView> implements Unbinder {
  protected T target;

  private View fansItemView;

  @UiThread
  public AtGroupMemberListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'avatarV'", SimpleDraweeView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.friend_fans_name, "field 'nameV'", TextView.class);
    // findRequiredView throws if the layout has no fans_item. The view is kept in a field so that
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.fans_item, "method 'pick'");
    fansItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.nameV = null;

    // The listener holds the target, so detaching it stops a later tap from calling pick() on a
    // target whose fields are already null.
    fansItemView.setOnClickListener(null);
    fansItemView = null;

    this.target = null;
  }
}
