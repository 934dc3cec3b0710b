/*
 * Looks up the required show_top view in the source view and stores it as a LinearLayout in the
 * activity's showTopV field. unbind clears that field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds ShowInfoActivity's views.
 */
public class ShowInfoActivity_ViewBinding<T extends ShowInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup fails with an exception naming showTopV if show_top is missing or is not a
    // LinearLayout.
    target.showTopV = Utils.findRequiredViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showTopV = null;

    this.target = null;
  }
}
