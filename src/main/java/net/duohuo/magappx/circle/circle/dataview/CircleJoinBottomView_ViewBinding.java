/*
 * Wires CircleJoinBottomView to its layout. The constructor finds the circle_join view in source,
 * stores it in target.joinV and attaches a click listener that calls joinClick. unbind undoes both
 * steps, and it may run only once per binding.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds CircleJoinBottomView's views and listeners.
 */
public class CircleJoinBottomView_ViewBinding<T extends CircleJoinBottomView> implements Unbinder {
  protected T target;

  private View circleJoinView;

  @UiThread
  public CircleJoinBottomView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks circle_join. The message names the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.circle_join, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.circle_join, "field 'joinV'", TextView.class);
    circleJoinView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not call joinClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joinV = null;

    // Removing the listener stops the view from keeping a reference to the target.
    circleJoinView.setOnClickListener(null);
    circleJoinView = null;

    this.target = null;
  }
}
