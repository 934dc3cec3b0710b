/*
 * Binds ThreadInfoTopView: the constructor finds six required views in the source and wires the
 * share view's click to shareClick. unbind clears every field, removes the click listener and
 * drops the target, so calling unbind a second time throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ThreadInfoTopView's views and listeners.
 */
public class ThreadInfoTopView_ViewBinding<T extends ThreadInfoTopView> implements Unbinder {
  protected T target;

  /**
   * The share view is kept here as well as in the target, so unbind can still remove its listener
   * after the target's fields are cleared.
   */
  private View shareView;

  @UiThread
  public ThreadInfoTopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.thread_info_icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.thread_info_name, "field 'nameV'", TextView.class);
    // businessV is only shown or hidden, so it is looked up as a plain View with no type check.
    target.businessV = Utils.findRequiredView(source, R.id.thread_info_business, "field 'businessV'");
    target.countV = Utils.findRequiredViewAsType(source, R.id.thread_info_count, "field 'countV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.thread_info_des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thread_info_share, "field 'shareV' and method 'shareClick'");
    target.shareV = view;
    shareView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps starts only one
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.businessV = null;
    target.countV = null;
    target.desV = null;
    target.shareV = null;

    // Removing the listener stops the view from calling into a target that has been unbound.
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
