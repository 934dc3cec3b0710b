/*
 * Finds RankListDataView's medal, number, head, name and info views by id and stores them in the
 * target's fields. unbind nulls all five and then the target. There are no listeners, so unbind
 * only releases references.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds RankListDataView's views.
 */
public class RankListDataView_ViewBinding<T extends RankListDataView> implements Unbinder {
  protected T target;

  @UiThread
  public RankListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of another type; info uses the core library's R.
    target.medalV = Utils.findRequiredViewAsType(source, R.id.rank_medal, "field 'medalV'", ImageView.class);
    target.numberV = Utils.findRequiredViewAsType(source, R.id.rank_number, "field 'numberV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.info, "field 'infoV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // If unbind runs again, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.medalV = null;
    target.numberV = null;
    target.headV = null;
    target.nameV = null;
    target.infoV = null;

    this.target = null;
  }
}
