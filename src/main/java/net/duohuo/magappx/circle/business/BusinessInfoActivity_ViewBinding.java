/*
 * Fills a BusinessInfoActivity's view fields from its layout. showBoxV and threadBoxV are
 * required, so binding fails when either id is missing. showTopV, childsV and childTitle are
 * optional and stay null when their ids are absent, so any code using them must allow for null.
 * unbind() nulls all five and throws if called a second time.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Binds BusinessInfoActivity's views.
 */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    // findOptionalViewAsType returns null when show_top is missing instead of throwing.
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showBoxV = null;
    target.showTopV = null;
    target.threadBoxV = null;
    target.childsV = null;
    target.childTitle = null;

    this.target = null;
  }
}
