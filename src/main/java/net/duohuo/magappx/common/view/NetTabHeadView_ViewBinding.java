/*
 * Wires a NetTabHeadView to its layout. The constructor looks up three required tab containers in
 * the source view and reads three colours through the source context's resources and theme. unbind
 * later releases the view fields, and it may run only once: a second call throws because target
 * has already been nulled.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds NetTabHeadView's views.
 */
public class NetTabHeadView_ViewBinding<T extends NetTabHeadView> implements Unbinder {
  /**
   * The bound view, and null once unbind has run; the null check in unbind uses this to reject a
   * repeated call.
   */
  protected T target;

  @UiThread
  public NetTabHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", ViewGroup.class);
    target.tabsLineLayout = Utils.findRequiredViewAsType(source, R.id.tabs_line, "field 'tabsLineLayout'", ViewGroup.class);
    target.tabsTextLayout = Utils.findRequiredViewAsType(source, R.id.tabs_text, "field 'tabsTextLayout'", ViewGroup.class);
    // Colours are resolved against the context's theme as well as its resources, so a
    // theme-dependent colour resource follows the hosting theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the three view fields are cleared; the colour ints read in the constructor stay on the
    // target.
    target.tabsLayout = null;
    target.tabsLineLayout = null;
    target.tabsTextLayout = null;

    this.target = null;
  }
}
