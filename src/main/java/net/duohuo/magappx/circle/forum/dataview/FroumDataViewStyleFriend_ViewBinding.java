/*
 * Connects a FroumDataViewStyleFriend to the views under a given root. The constructor finds each
 * view by id, casts it to the field's type and stores it on the target. Eight of those views also
 * get a click listener that forwards the tapped view to the target's click method. unbind undoes
 * all of this once: it clears the target's view fields, detaches the listeners and drops the
 * target. A later unbind throws.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class FroumDataViewStyleFriend_ViewBinding<T extends FroumDataViewStyleFriend> implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects that it
   * already ran.
   */
  protected T target;

  /**
   * This and the View fields below hold each view that got a click listener, so unbind can still
   * detach those listeners after it has nulled the matching fields on the target.
   */
  private View topClick;

  private View headClick;

  private View picBoxClick;

  private View bigPicClick;

  private View pic1Click;

  private View pic2Click;

  private View pic3Click;

  private View thumbsUpClick;

  /**
   * Every lookup is required: if source has no view with the id, the lookup throws, and the quoted
   * text names the field or method so the error says which binding failed.
   */
  @UiThread
  public FroumDataViewStyleFriend_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top, "field 'topV' and method 'click'");
    // castView checks the found view against the field's class before assigning, so a view of
    // another type fails here rather than at first use.
    target.topV = Utils.castView(view, R.id.top, "field 'topV'", LinearLayout.class);
    topClick = view;
    // DebouncingOnClickListener ignores further taps until its posted reset runs on the main
    // thread, then passes the tapped view on so one click method can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Ids come from two resource classes: top, time and title from net.duohuo.core.R, the rest
    // from net.duohuo.magapp.R.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    headClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class,
    // since unbind has no listener to remove from them.
    target.userNameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_name, "field 'userNameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
    target.layoutPicBoxV = Utils.castView(view, net.duohuo.magapp.R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    picBoxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, net.duohuo.magapp.R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    bigPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // picBoxV, under pic_layout_picboxs, is a different view from layoutPicBoxV above, which is
    // pic_box and takes clicks.
    target.picBoxV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.videoPlayV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlayV'", ImageView.class);
    target.videoPlay1V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_single_play_1, "field 'videoPlay1V'", ImageView.class);
    target.videoPlay2V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_single_play_2, "field 'videoPlay2V'", ImageView.class);
    target.videoPlay3V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_layout_single_play_3, "field 'videoPlay3V'", ImageView.class);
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
    target.clickNumberV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.click_number, "field 'clickNumberV'", TextView.class);
    // thumbsUp takes clicks through the same click method as the pictures, while zanV and
    // numnberZan below are only bound.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
    target.thumbsUp = Utils.castView(view, net.duohuo.magapp.R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    thumbsUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_zan, "field 'numnberZan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topV = null;
    target.headV = null;
    target.userNameV = null;
    target.sexV = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.videoPlayV = null;
    target.videoPlay1V = null;
    target.videoPlay2V = null;
    target.videoPlay3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;

    // Listeners are detached through the stored views because the target's fields were nulled
    // above; each click field is then dropped so this object keeps no view.
    topClick.setOnClickListener(null);
    topClick = null;
    headClick.setOnClickListener(null);
    headClick = null;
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
    thumbsUpClick.setOnClickListener(null);
    thumbsUpClick = null;

    // Clearing target last is what makes any later unbind throw at the check above.
    this.target = null;
  }
}
