/*
 * Connects a FroumDataViewStyleNormal to its inflated row. The constructor finds the view for each
 * field that the target marks with @BindView, casts it and stores it on the target. It puts click
 * listeners on the seven ids listed in the target's @OnClick, and each listener forwards the
 * tapped view to click. unbind undoes this once by clearing the fields, removing the listeners and
 * dropping the target, and it throws if called again.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class FroumDataViewStyleNormal_ViewBinding<T extends FroumDataViewStyleNormal> implements Unbinder {
  /**
   * Null only after unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views given listeners are kept here because unbind detaches them after the target's fields are
   * already null, and thread_item_layout has no target field at all.
   */
  private View picBoxClick;

  private View bigPicClick;

  private View pic1Click;

  private View pic2Click;

  private View pic3Click;

  private View contentClick;

  private View threadItemLayoutClick;

  @UiThread
  public FroumDataViewStyleNormal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title and time use ids from net.duohuo.core.R, matching the target's annotations; every
    // other id comes from net.duohuo.magapp.R.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click, "field 'clickV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    // headV gets no listener here, and click has no case for head.
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV' and method 'click'");
    target.picBoxV = Utils.castView(view, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'", LinearLayout.class);
    picBoxClick = view;
    // DebouncingOnClickListener ignores further taps until its posted reset runs on the main
    // thread, then passes the view to click, which acts the same for every id bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, net.duohuo.magapp.R.id.pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, net.duohuo.magapp.R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, net.duohuo.magapp.R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, net.duohuo.magapp.R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four play badges are only bound; taps on them get no listener from this class.
    target.videoPlay = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlay'", ImageView.class);
    target.videoPlay1 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_1, "field 'videoPlay1'", ImageView.class);
    target.videoPlay2 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_2, "field 'videoPlay2'", ImageView.class);
    target.videoPlay3 = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play_3, "field 'videoPlay3'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.content, "field 'contentV' and method 'click'");
    target.contentV = Utils.castView(view, net.duohuo.magapp.R.id.content, "field 'contentV'", TextView.class);
    contentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The row container is looked up only to get a listener; the target has no field for it, so
    // nothing is assigned.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thread_item_layout, "method 'click'");
    threadItemLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * After this call the target's bound fields are null and its views no longer reach click.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.clickV = null;
    target.timeV = null;
    target.headV = null;
    target.picBoxV = null;
    target.bigPicV = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.videoPlay = null;
    target.videoPlay1 = null;
    target.videoPlay2 = null;
    target.videoPlay3 = null;
    target.contentV = null;

    // Each stored view loses its listener and is then dropped, so this object holds no reference
    // to the row.
    picBoxClick.setOnClickListener(null);
    picBoxClick = null;
    bigPicClick.setOnClickListener(null);
    bigPicClick = null;
    pic1Click.setOnClickListener(null);
    pic1Click = null;
    pic2Click.setOnClickListener(null);
    pic2Click = null;
    pic3Click.setOnClickListener(null);
    pic3Click = null;
    contentClick.setOnClickListener(null);
    contentClick = null;
    threadItemLayoutClick.setOnClickListener(null);
    threadItemLayoutClick = null;

    // Setting target to null last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
