/*
 * Binds ShowDetailActivity's views and colors. The constructor finds each required view under
 * source, casts it and stores it on the target, attaches debounced click listeners that call the
 * target's handlers, and resolves three colors. unbind reverses this: it nulls the target's view
 * fields, removes each listener and drops its own references, so it can succeed once per binding.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowDetailActivity_ViewBinding<T extends ShowDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can detach its listener, even for views the target has
   * no field for.
   */
  private View iconsView;

  private View attentionView;

  private View naviTitleView;

  private View commentLocationView;

  private View commentView;

  @UiThread
  public ShowDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    // The view is found once and then cast, so the field and the listener share one view; a
    // missing id makes findRequiredView throw with the quoted description.
    View view = Utils.findRequiredView(source, R.id.icons, "field 'icons' and method 'onClick'");
    target.icons = Utils.castView(view, R.id.icons, "field 'icons'", FrescoImageView.class);
    iconsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; icons and naviTitle both call the same
    // no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textBack = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'textBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'textAttention' and method 'attionV'");
    target.textAttention = Utils.castView(view, R.id.attention, "field 'textAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only attionV receives the clicked view as an argument.
        target.attionV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_title, "field 'naviTitle' and method 'onClick'");
    target.naviTitle = Utils.castView(view, R.id.navi_title, "field 'naviTitle'", TextView.class);
    naviTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    // comment_view and comment get listeners but are not stored on the target.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    commentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });

    // Colors are resolved against the source view's context and its theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, R.color.white);
    target.link = Utils.getColor(res, theme, R.color.link);
    target.navigatorBg = Utils.getColor(res, theme, R.color.navigator_bg
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.icons = null;
    target.textBack = null;
    target.textAttention = null;
    target.naviTitle = null;
    target.iconNaviBack = null;
    target.manageV = null;

    iconsView.setOnClickListener(null);
    iconsView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    naviTitleView.setOnClickListener(null);
    naviTitleView = null;
    commentLocationView.setOnClickListener(null);
    commentLocationView = null;
    commentView.setOnClickListener(null);
    commentView = null;

    // Clearing target last is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
