package net.duohuo.magappx.chat.dataview;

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
 * Binds VisiterDataView's fields and sends row taps to toUserHome(). itemlayout is a plain View,
 * so no cast is needed.
 */
public class VisiterDataView_ViewBinding<T extends VisiterDataView> implements Unbinder {
  protected T target;

  private View itemlayoutView;

  @UiThread
  public VisiterDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // findRequiredView throws if source lacks the id. item_resent_visiter must therefore contain
    // head, level, name, sign and itemlayout.
    view = Utils.findRequiredView(source, R.id.itemlayout, "field 'itemlayout' and method 'toUserHome'");
    target.itemlayout = view;
    itemlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.levelV = null;
    target.nameV = null;
    target.signV = null;
    target.itemlayout = null;

    // Removing the listener drops its captured reference to target.
    itemlayoutView.setOnClickListener(null);
    itemlayoutView = null;

    this.target = null;
  }
}
