/*
 * Wires a UserToolDataView to its layout. The constructor looks up the title text, the tool grid
 * and the "more" image inside the source view and stores them in the target's fields. Clicks on
 * the "more" view go to the target's moreClick through a debouncing listener. unbind reverses this
 * once, clearing the fields and the listener; a second call throws because target is already null.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.view.FixedGridLayout;

public class UserToolDataView_ViewBinding<T extends UserToolDataView> implements Unbinder {
  protected T target;

  private View moreClickView;

  @UiThread
  public UserToolDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userToolGrid = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.grid, "field 'userToolGrid'", FixedGridLayout.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.more, "field 'moreV' and method 'moreClick'");
    target.moreV = Utils.castView(view, net.duohuo.magapp.R.id.more, "field 'moreV'", ImageView.class);
    // The clicked view is kept so that unbind can detach its listener later without looking it up
    // again.
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.userToolGrid = null;
    target.moreV = null;

    moreClickView.setOnClickListener(null);
    moreClickView = null;

    this.target = null;
  }
}
