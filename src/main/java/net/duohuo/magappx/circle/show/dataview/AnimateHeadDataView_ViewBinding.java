/*
 * Connects an AnimateHeadDataView to its inflated header. It fills four view fields by id and
 * attaches debounced listeners for the attention button and the row. unbind clears the fields and
 * listeners and drops the target, so a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AnimateHeadDataView_ViewBinding<T extends AnimateHeadDataView> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null marks bindings that have been cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the attention listener.
   */
  private View view2131493310;

  private View view2131493373;

  @UiThread
  public AnimateHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.usernameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'usernameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    // A single lookup serves both the field and the click, and is cast to Button.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", Button.class);
    view2131493310 = view;
    // Debounced, so rapid repeat taps on the button are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // The row has a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'headClick'");
    view2131493373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.usernameV = null;
    target.levelV = null;
    target.attentionV = null;

    // Both listeners are detached so that later taps do not reach a cleared target.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493373.setOnClickListener(null);
    view2131493373 = null;

    this.target = null;
  }
}
