/*
 * Binds a ThreadListHeadDataView to the views inside a source view and to some resource values.
 * The constructor looks up each required view by id, casts it to its field's type and stores it on
 * the target. Five of those views also get debounced click listeners that forward to the target's
 * handler methods, and are kept in this object's own fields. unbind then clears the target's view
 * fields, detaches those listeners and drops the target, so a second unbind throws.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ThreadListHeadDataView_ViewBinding<T extends ThreadListHeadDataView> implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; set to null by unbind, which marks the bindings
   * as cleared.
   */
  protected T target;

  /**
   * This and the next four fields each keep a view that got a click listener in the constructor,
   * so unbind can remove that listener and release the view.
   */
  private View view2131493787;

  private View view2131493799;

  private View view2131493802;

  private View view2131493529;

  private View view2131493062;

  @UiThread
  public ThreadListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View so it can be stored and
    // given a listener, then cast separately for the typed field.
    View view;
    // The quoted description names the field and is used in the library's error message if the id
    // is missing or the view has the wrong type; icon, info and right_icon come from the core R
    // class, the other ids from the app's R class.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    // The description names both the field and the click method, since this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.join, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, net.duohuo.magapp.R.id.join, "field 'joinV'", ImageView.class);
    view2131493062 = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the click to
    // joinClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick(p0);
      }
    });
    target.typeBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.type_box, "field 'typeBox'", LinearLayout.class);
    target.sortBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.orderTextV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.order_text, "field 'orderTextV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.order_box, "field 'orderBox' and method 'orderClick'");
    target.orderBox = Utils.castView(view, net.duohuo.magapp.R.id.order_box, "field 'orderBox'", LinearLayout.class);
    view2131493787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick(p0);
      }
    });
    target.filterTextV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.filter_text, "field 'filterTextV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.filter_box, "field 'filterBox' and method 'onFilterClick'");
    target.filterBox = Utils.castView(view, net.duohuo.magapp.R.id.filter_box, "field 'filterBox'", LinearLayout.class);
    view2131493799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick(p0);
      }
    });
    target.filterIconV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.filte_icon, "field 'filterIconV'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.filter_hot, "field 'filterHotV' and method 'hotClick'");
    target.filterHotV = Utils.castView(view, net.duohuo.magapp.R.id.filter_hot, "field 'filterHotV'", TextView.class);
    view2131493802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotClick(p0);
      }
    });
    target.topsBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tops_box, "field 'topsBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_box, "field 'circleBox' and method 'circleBoxClick'");
    target.circleBox = Utils.castView(view, net.duohuo.magapp.R.id.circle_box, "field 'circleBox'", LinearLayout.class);
    view2131493529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleBoxClick(p0);
      }
    });
    target.typeScrollView = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.type_scroll_view, "field 'typeScrollView'", HorizontalScrollView.class);
    // No type is requested here, so rightIconV is stored as a plain View without a cast.
    target.rightIconV = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIconV'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are resolved through the context's theme as well as its resources.
    Resources.Theme theme = context.getTheme();
    target.grey_dark = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_dark);
    target.link = Utils.getColor(res, theme, net.duohuo.magapp.R.color.link);
    target.greyLight = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_light);
    // getDimensionPixelSize turns the dimension into a whole number of pixels for the target's
    // text_content field.
    target.text_content = res.getDimensionPixelSize(net.duohuo.magapp.R.dimen.text_content);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.infoV = null;
    target.joinV = null;
    target.typeBox = null;
    target.sortBox = null;
    target.orderTextV = null;
    target.orderBox = null;
    target.filterTextV = null;
    target.filterBox = null;
    target.filterIconV = null;
    target.filterHotV = null;
    target.topsBox = null;
    target.circleBox = null;
    target.typeScrollView = null;
    target.rightIconV = null;

    // Removing the listeners keeps these views from calling into the unbound target after this
    // point.
    view2131493062.setOnClickListener(null);
    view2131493062 = null;
    view2131493787.setOnClickListener(null);
    view2131493787 = null;
    view2131493799.setOnClickListener(null);
    view2131493799 = null;
    view2131493802.setOnClickListener(null);
    view2131493802 = null;
    view2131493529.setOnClickListener(null);
    view2131493529 = null;

    this.target = null;
  }
}
