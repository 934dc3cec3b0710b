/*
 * Wires one view holding two applaud entries, a first slot and a "_two" slot, to its
 * TopicApplaudDataView target, the way Butter Knife bindings do. The constructor looks up each
 * view under source and attaches debounced click listeners that forward to the matching target
 * method. It also fills the target's two-element view arrays, with index 0 for the first slot and
 * index 1 for the "_two" slot. The clicked views are kept in private fields so that unbind can
 * detach their listeners, clear the target's references and mark the binding as spent.
 */
package net.duohuo.magappx.circle.show.dataview;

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

public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each private View field holds a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View bigPicListTwoV;

  private View applaudboxV;

  private View applaudboxTwoV;

  private View bigPicListV;

  private View headV;

  private View userName;

  private View headTwoV;

  private View userNameTwo;

  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted description is
    // used in that exception's message.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    // Of all the clickable views, only this one is also written to a field on the target.
    target.bigPicListTwoV = view;
    bigPicListTwoV = view;
    // Butter Knife's debouncing listener ignores further clicks, across all such listeners, until
    // a reset posted to the main thread has run, so a rapid double tap calls itemTwoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The avatar and the user name of the first slot both route to headClick, so either tap does
    // the same thing.
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    headV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    userName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // The second slot mirrors the first, with head_two and user_name_two both calling
    // headTwoClick.
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    headTwoV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    userNameTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // findRequiredViewAsType also casts the view to the given class and throws if it is of another
    // type, and Utils.arrayOf packs the two slots as index 0 and index 1.
    target.picVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.covermapOne, "field 'picVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.covermapTwo, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.videoPlayVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayVs'"), Utils.findRequiredView(source, R.id.video_play_two, "field 'videoPlayVs'"));
    // Looks up R.id.head and R.id.head_two again, so the views that carry the head click listeners
    // are the same objects placed in headVs.
    target.headVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this throw, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.videoPlayVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;

    // Listeners are removed before the fields are nulled, so the views can no longer call back
    // into a target that has been unbound.
    bigPicListTwoV.setOnClickListener(null);
    bigPicListTwoV = null;
    applaudboxV.setOnClickListener(null);
    applaudboxV = null;
    applaudboxTwoV.setOnClickListener(null);
    applaudboxTwoV = null;
    bigPicListV.setOnClickListener(null);
    bigPicListV = null;
    headV.setOnClickListener(null);
    headV = null;
    userName.setOnClickListener(null);
    userName = null;
    headTwoV.setOnClickListener(null);
    headTwoV = null;
    userNameTwo.setOnClickListener(null);
    userNameTwo = null;

    this.target = null;
  }
}
