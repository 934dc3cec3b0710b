/*
 * Wires a BusinessHomepageActivity to its layout. The constructor looks up each required view
 * under source, stores it in the target's fields, and attaches debounced click listeners that
 * forward to the target's handler methods. Every view that gets a listener is also kept in one of
 * the view2131… fields, so unbind can detach it later. unbind works once after construction: it
 * nulls every target field, removes each stored listener and drops the target, so a second call
 * throws. The description strings passed to each lookup name the field or method, and they appear
 * in the error thrown when a view is missing or has the wrong class.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * T is bounded to BusinessHomepageActivity so the binding can assign the activity's view fields
 * and call its click handlers directly.
 */
public class BusinessHomepageActivity_ViewBinding<T extends BusinessHomepageActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds a view that was given a click listener, whether or not a target
   * field also points at it, so that unbind can remove that listener.
   */
  private View view2131493395;

  private View view2131493067;

  private View view2131493398;

  private View view2131493405;

  private View view2131493407;

  private View view2131493410;

  private View view2131493411;

  private View view2131493415;

  private View view2131493416;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout that lacks one of these ids,
   * or holds a view of another class, makes construction throw before the later fields are
   * assigned.
   */
  @UiThread
  public BusinessHomepageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.bottomWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bottomWebView'", WebView.class);
    View view;
    // pic is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view2131493395 = view;
    // DebouncingOnClickListener passes a click to doClick, then drops further clicks that arrive
    // before its posted re-enable runs, so rapid taps call clickPic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    // This id comes from net.duohuo.core.R rather than the app's own R class.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    // bottomView is kept as a plain View, so no class check is made.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    // shop_circle and the five layouts bound further down all forward to the shared onClick(View).
    // Each passes the clicked view, so the handler can tell the sources apart.
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    target.shopCircle = view;
    view2131493067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    // like_view has no target field. Only its listener is bound, and it calls lickClick with no
    // argument.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    view2131493398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    view2131493405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
    view2131493407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    view2131493410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    view2131493411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    view2131493415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    view2131493416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields leaves the activity holding no references to the bound views.
    target.layoutV = null;
    target.bottomWebView = null;
    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.bottomView = null;
    target.shopCircle = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.topicFlowLayoutV = null;

    // The anonymous listeners capture target, so removing them from each view drops that
    // reference.
    view2131493395.setOnClickListener(null);
    view2131493395 = null;
    view2131493067.setOnClickListener(null);
    view2131493067 = null;
    view2131493398.setOnClickListener(null);
    view2131493398 = null;
    view2131493405.setOnClickListener(null);
    view2131493405 = null;
    view2131493407.setOnClickListener(null);
    view2131493407 = null;
    view2131493410.setOnClickListener(null);
    view2131493410 = null;
    view2131493411.setOnClickListener(null);
    view2131493411 = null;
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
    view2131493416.setOnClickListener(null);
    view2131493416 = null;

    // Cleared last; the null check above reads this to reject any later unbind.
    this.target = null;
  }
}
