/*
 * Wires a ShowItemDataViewOld to the views of one item layout. The constructor looks up each
 * required child of source by id and stores it in a field of the target. It also attaches click
 * listeners that forward to the target's itemClick, onClick and applaudsClick methods. Views that
 * carry a listener are also kept in private fields so unbind can detach those listeners later.
 * Binding must happen before the target reads its view fields, and unbind may run only once
 * afterwards; a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Typed on T so a subclass of ShowItemDataViewOld can use this binding; the target's fields are
 * assigned directly, so they must be visible from this package.
 */
public class ShowItemDataViewOld_ViewBinding<T extends ShowItemDataViewOld> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; each of the private view fields
   * below serves the same purpose for its own view.
   */
  private View view2131493102;

  private View view2131493565;

  private View view2131493566;

  private View view2131493535;

  private View view2131493576;

  private View view2131493373;

  /**
   * Each lookup throws if the id is missing from source, and each cast throws if the view has
   * another type. A layout lacking any of these views therefore fails here instead of leaving a
   * null field.
   */
  @UiThread
  public ShowItemDataViewOld_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both the content text and item_view, further down, forward to itemClick, so tapping the text
    // acts like tapping the item.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", TextView.class);
    view2131493102 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a fast double tap calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_more, "field 'contentMoreV' and method 'onClick'");
    target.contentMoreV = Utils.castView(view, R.id.content_more, "field 'contentMoreV'", TextView.class);
    view2131493565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // contentMore, more and commentMore all call the same onClick with the clicked view, so
        // onClick has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    target.locationBox = Utils.findRequiredViewAsType(source, R.id.location_box, "field 'locationBox'", LinearLayout.class);
    // This id comes from the core module's R class, not this app's, so the layout must use that
    // one.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
    target.longcontentV = Utils.findRequiredViewAsType(source, R.id.longcontent, "field 'longcontentV'", TextView.class);
    target.covepicV = Utils.findRequiredViewAsType(source, R.id.covepic, "field 'covepicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    view2131493566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applauds, "field 'applaudboxs' and method 'applaudsClick'");
    target.applaudboxs = Utils.castView(view, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    view2131493535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudsClick();
      }
    });
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    view2131493576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.commentLineV = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLineV'");
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    target.commentBoxTopV = Utils.findRequiredView(source, R.id.commentboxtop, "field 'commentBoxTopV'");
    target.videoPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.viewLongV = Utils.findRequiredView(source, R.id.view_long, "field 'viewLongV'");
    // item_view gets no field on the target; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'itemClick'");
    view2131493373 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to the layout's views.
    target.contentV = null;
    target.contentMoreV = null;
    target.locationName = null;
    target.locationBox = null;
    target.time = null;
    target.longcontentV = null;
    target.covepicV = null;
    target.more = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentBox = null;
    target.commentLineV = null;
    target.llBoxV = null;
    target.commentBoxTopV = null;
    target.videoPlayV = null;
    target.viewLongV = null;

    // The listeners capture target, so they are removed as well; otherwise the views would keep
    // the target reachable.
    view2131493102.setOnClickListener(null);
    view2131493102 = null;
    view2131493565.setOnClickListener(null);
    view2131493565 = null;
    view2131493566.setOnClickListener(null);
    view2131493566 = null;
    view2131493535.setOnClickListener(null);
    view2131493535 = null;
    view2131493576.setOnClickListener(null);
    view2131493576 = null;
    view2131493373.setOnClickListener(null);
    view2131493373 = null;

    // Cleared last, so the null check at the top makes any later call throw.
    this.target = null;
  }
}
