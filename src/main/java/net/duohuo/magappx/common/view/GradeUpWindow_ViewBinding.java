/*
 * Makes clicks on the close and gradedes views call onClickLayout and toGradeDes on a
 * GradeUpWindow. It assigns no fields on the target and only keeps the two views so unbind can
 * detach their listeners. unbind may run only once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GradeUpWindow_ViewBinding<T extends GradeUpWindow> implements Unbinder {
  protected T target;

  private View view2131493521;

  private View view2131494021;

  @UiThread
  public GradeUpWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the method name in the message if the id is not in the content view.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickLayout'");
    view2131493521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gradedes, "method 'toGradeDes'");
    view2131494021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGradeDes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // With the listeners removed, the buttons no longer reach a released window.
    view2131493521.setOnClickListener(null);
    view2131493521 = null;
    view2131494021.setOnClickListener(null);
    view2131494021 = null;

    this.target = null;
  }
}
