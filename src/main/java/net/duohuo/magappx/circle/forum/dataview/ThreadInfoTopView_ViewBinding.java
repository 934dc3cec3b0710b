package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ThreadInfoTopView's views.
 */
public class ThreadInfoTopView_ViewBinding<T extends ThreadInfoTopView> implements Unbinder {
  protected T target;

  @UiThread
  public ThreadInfoTopView_ViewBinding(final T target, View source) {
    this.target = target;

    target.iconV = Utils.findRequiredViewAsType(source, R.id.thread_info_icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.thread_info_name, "field 'nameV'", TextView.class);
    target.businessV = Utils.findRequiredView(source, R.id.thread_info_business, "field 'businessV'");
    target.countV = Utils.findRequiredViewAsType(source, R.id.thread_info_count, "field 'countV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.thread_info_des, "field 'desV'", TextView.class);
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

    this.target = null;
  }
}
