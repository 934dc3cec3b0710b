/*
 * Finds FinishListActivity's avatar, content text and list views by id and stores them in the
 * target's fields. unbind clears those fields and then the binding's own reference. No listeners
 * are attached, so unbinding only drops references.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds FinishListActivity's views.
 */
public class FinishListActivity_ViewBinding<T extends FinishListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FinishListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, if the id is
    // missing or the view has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.finishListview = Utils.findRequiredViewAsType(source, R.id.finish_listview, "field 'finishListview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvContent = null;
    target.finishListview = null;

    this.target = null;
  }
}
