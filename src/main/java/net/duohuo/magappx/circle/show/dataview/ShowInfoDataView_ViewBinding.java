/*
 * Connects ShowInfoDataView to its layout: four views are looked up by type, and the share view is
 * stored both on the target and in shareView. A debounced click listener on the share view calls
 * shareClick. unbind nulls the target's fields, detaches that listener through the kept shareView,
 * and drops the target; calling it twice throws.
 */
package net.duohuo.magappx.circle.show.dataview;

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
 * Binds ShowInfoDataView's views and listeners.
 */
public class ShowInfoDataView_ViewBinding<T extends ShowInfoDataView> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.shareV so unbind can still reach the view after the target's field is
   * nulled.
   */
  private View shareView;

  @UiThread
  public ShowInfoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    // Fetched as a plain View, since it only needs visibility and a click listener. The
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'shareClick'");
    target.shareV = view;
    shareView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap starts one share.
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
    target.infoV = null;
    target.countV = null;
    target.shareV = null;

    // Removing the listener releases the anonymous class, which holds the target.
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
