/*
 * Binds CommunityInfoActivity's four view fields and sends clicks on the go view to goClick
 * through Butterknife's debouncing click listener. The go view is the only one with a listener, so
 * only it is also kept in view2131493113, where unbind can detach the listener. unbind clears the
 * fields and the listener and then nulls target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  private View view2131493113;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    // The title id comes from net.duohuo.core.R, not the app's R, so this view is found by the
    // core module's id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    // The view is found first and then cast to TextView. The cast throws if the view has another
    // type.
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    view2131493113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    view2131493113.setOnClickListener(null);
    view2131493113 = null;

    this.target = null;
  }
}
