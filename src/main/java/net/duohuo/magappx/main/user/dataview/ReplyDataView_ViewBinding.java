/*
 * Looks up ReplyDataView's content, title and time views and its item layout in the given source
 * view, stores them on the target, and routes clicks on the item layout to itemClick. unbind
 * clears those fields and the listener, and it can run only once per binding.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds ReplyDataView's views and listeners.
 */
public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  protected T target;

  private View itemlayoutView;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.itemlayout, "method 'itemClick'");
    itemlayoutView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a double tap opens the
    // link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.titleV = null;
    target.timeV = null;

    // The listener is removed as well, because the view can outlive the binding and would
    // otherwise still call itemClick on the target.
    itemlayoutView.setOnClickListener(null);
    itemlayoutView = null;

    this.target = null;
  }
}
