/*
 * Connects a forum item view's layout to its FroumDataView target using ButterKnife, and later
 * disconnects it. The constructor looks up each required view in the source by id. It stores some
 * of them on the target, either singly or as two-element arrays that pair a view with its "_two"
 * counterpart. It also routes clicks on six views to the matching target methods. unbind reverses
 * this: it nulls the target's fields, removes the six listeners, and then drops the target, so it
 * can run only once.
 */
package net.duohuo.magappx.circle.forum.dataview;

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

public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the clickable views so that unbind can detach their listeners later. Of
   * the six, only big_pic_list_two is also exposed on the target, as bigPicListTwoV.
   */
  private View bigPicListTwoView;

  private View bigPicListView;

  private View headViewView;

  private View headViewTwoView;

  private View applaudboxView;

  private View applaudboxTwoView;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that findRequiredView raises when the id is
    // missing from the source. Here one view serves as both a target field and a click source.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    bigPicListTwoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls itemTwoClick
    // once. Each anonymous listener captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    // From here on, each clickable view is held only by this binding, because the target has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headViewTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Each array holds the primary view at index 0 and its "_two" variant at index 1; for example,
    // picVs[0] is covermap and picVs[1] is covermap_two. Every lookup is required, so the layout
    // must contain both variants of each view.
    target.picVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.videoPlayVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayVs'"), Utils.findRequiredView(source, R.id.video_play_two, "field 'videoPlayVs'"));
    target.headVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.videoPlayVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;

    // Removing each listener breaks the view-to-target reference that the captured target creates,
    // so the views no longer keep the target reachable.
    bigPicListTwoView.setOnClickListener(null);
    bigPicListTwoView = null;
    bigPicListView.setOnClickListener(null);
    bigPicListView = null;
    headViewView.setOnClickListener(null);
    headViewView = null;
    headViewTwoView.setOnClickListener(null);
    headViewTwoView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    applaudboxTwoView.setOnClickListener(null);
    applaudboxTwoView = null;

    // The target is cleared last, so the guard above triggers on any later call.
    this.target = null;
  }
}
