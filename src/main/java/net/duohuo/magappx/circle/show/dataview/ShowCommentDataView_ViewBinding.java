/*
 * Connects ShowCommentDataView to its layout: head as a FrescoImageView, and user_name, time and
 * content as TextViews. unbind nulls those four fields and the stored target. A binding can
 * therefore be cleared once; a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ShowCommentDataView's views.
 */
public class ShowCommentDataView_ViewBinding<T extends ShowCommentDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowCommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing from the layout or
    // has another type, so show_comment_item must keep all four ids.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.userNameV = null;
    target.timeV = null;
    target.contentV = null;

    this.target = null;
  }
}
