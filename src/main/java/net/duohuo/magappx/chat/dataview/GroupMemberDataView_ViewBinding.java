package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Binds GroupMemberDataView's views into its fields and sends taps on the item row to onclick().
 * unbind() undoes both.
 */
public class GroupMemberDataView_ViewBinding<T extends GroupMemberDataView> implements Unbinder {
  protected T target;

  private View fansItemView;

  @UiThread
  public GroupMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
    target.friendFansName = Utils.findRequiredViewAsType(source, R.id.friend_fans_name, "field 'friendFansName'", TextView.class);
    // findRequiredView throws if source lacks the id, so the layout must contain every id bound
    // here. The row view is also kept in fansItemView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onclick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    fansItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.friendFansName = null;
    target.fansItem = null;
    target.levelV = null;

    // The anonymous listener holds target, so detaching it drops that reference.
    fansItemView.setOnClickListener(null);
    fansItemView = null;

    this.target = null;
  }
}
