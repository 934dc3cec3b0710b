/*
 * Wires a CircleTabHeadView to its inflated layout. It looks up each bound id under source,
 * assigns the target's view fields, reads two colors from the theme, and makes clicks on the three
 * slots call layoutClick. The slot views are also kept in private fields so unbind can detach
 * their listeners later. unbind clears the view fields and the target, and may run only once.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleTabHeadView_ViewBinding<T extends CircleTabHeadView> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove this slot's click listener; the next two fields do the same for
   * the other slots.
   */
  private View view2131493499;

  private View view2131493502;

  private View view2131493505;

  @UiThread
  public CircleTabHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is missing or has the wrong type, so a
    // layout change shows up at bind time.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", ViewGroup.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.layout1, "method 'layoutClick'");
    view2131493499 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, and passes the clicked view to layoutClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'layoutClick'");
    view2131493502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'layoutClick'");
    view2131493505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    // The slot ids are looked up again for the array, in the same order as titles and lines, so
    // index i means the same slot in all three arrays.
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", ViewGroup.class));
    target.titles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.title_line1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line3, "field 'lines'"));

    // Colors are resolved against the source view's theme, so themed color resources apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are cleared; the int colors grey and link keep their values.
    target.tabsLayout = null;
    target.item = null;
    target.line = null;
    target.layouts = null;
    target.titles = null;
    target.lines = null;

    // Detaching the listeners stops later clicks from reaching a target that has been released.
    view2131493499.setOnClickListener(null);
    view2131493499 = null;
    view2131493502.setOnClickListener(null);
    view2131493502 = null;
    view2131493505.setOnClickListener(null);
    view2131493505 = null;

    this.target = null;
  }
}
