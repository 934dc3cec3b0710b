/*
 * Finds FinishListDataView's head, name and info views by id and stores them in the target. unbind
 * sets all three back to null and drops the target, so a second call throws. No listeners are set.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds FinishListDataView's views.
 */
public class FinishListDataView_ViewBinding<T extends FinishListDataView> implements Unbinder {
  protected T target;

  @UiThread
  public FinishListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // info comes from the core library's R, unlike the app ids above; a missing or differently
    // typed view throws IllegalStateException.
    target.infoV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.info, "field 'infoV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.infoV = null;

    this.target = null;
  }
}
