/*
 * Binds IndexTabActivity's tab row from the source view on construction and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds IndexTabActivity's views.
 */
public class IndexTabActivity_ViewBinding<T extends IndexTabActivity> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  @UiThread
  public IndexTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabsV = Utils.findRequiredViewAsType(source, R.id.index_tabs, "field 'tabsV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsV = null;

    this.target = null;
  }
}
