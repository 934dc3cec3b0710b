/*
 * Fills a BlackListDataView's avatarV and nameV from its row by id, and clears them again in
 * unbind(). findRequiredViewAsType fails when an id is missing or names a view of another type.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.magapp.R;

/**
 * Binds BlackListDataView's views.
 */
public class BlackListDataView_ViewBinding<T extends BlackListDataView> implements Unbinder {
  protected T target;

  @UiThread
  public BlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.avatarV = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'avatarV'", SimpleDraweeView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.friend_fans_name, "field 'nameV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.nameV = null;

    this.target = null;
  }
}
