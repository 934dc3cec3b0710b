/*
 * Connects an AnimateDataView to its inflated row. The constructor looks up each required view by
 * id and stores it, cast, in the target's fields. It attaches debounced click listeners that
 * forward to attentionClick and headClick, and resolves the three rank colours through the source
 * context's theme. unbind reverses all of this and drops the target, so it can run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AnimateDataView_ViewBinding<T extends AnimateDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as "already cleared".
   */
  protected T target;

  /**
   * Holds the attention button so that unbind can detach its listener.
   */
  private View view2131493310;

  private View view2131493373;

  @UiThread
  public AnimateDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.usernameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'usernameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.randkingV = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'randkingV'", TextView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", ImageView.class);
    // A single lookup serves both the attentionV field and the attentionClick listener. castView
    // then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", Button.class);
    view2131493310 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // The row view has no field, only a listener that calls headClick.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'headClick'");
    view2131493373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The colours are resolved against the context's theme at bind time. A theme change after this
    // is not picked up.
    target.rankFirst = Utils.getColor(res, theme, R.color.rank_first);
    target.rankSecond = Utils.getColor(res, theme, R.color.rank_second);
    target.rankThird = Utils.getColor(res, theme, R.color.rank_third);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.usernameV = null;
    target.levelV = null;
    target.desV = null;
    target.randkingV = null;
    target.headTagV = null;
    target.attentionV = null;

    // Detaching the listeners stops taps that arrive after unbind from reaching the cleared
    // target.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493373.setOnClickListener(null);
    view2131493373 = null;

    this.target = null;
  }
}
