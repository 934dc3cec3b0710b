/*
 * Finds the fans row, avatar, name and level views inside a contact row view and assigns them to
 * the ViewHolder's fields; unbind nulls those fields. No listeners are attached, so clicks on the
 * row are handled elsewhere.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Binds ContactsAdapter.ViewHolder's views.
 */
public class ContactsAdapter$ViewHolder_ViewBinding<T extends ContactsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout has no view with this id.
    target.fansItem = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem'");
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
    target.friendFansName = Utils.findRequiredViewAsType(source, R.id.friend_fans_name, "field 'friendFansName'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fansItem = null;
    target.friendFansAvatar = null;
    target.friendFansName = null;
    target.levelV = null;

    this.target = null;
  }
}
