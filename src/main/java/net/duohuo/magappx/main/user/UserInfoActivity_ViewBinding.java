/*
 * Connects UserInfoActivity's view fields to the views in its inflated layout, and routes clicks
 * on seventeen of those views to the activity's handler methods. The constructor looks each view
 * up by id in source and stores it in the matching target field. For each clickable view it also
 * keeps the view in a private field, so that unbind can later detach the listener. Binding needs
 * the layout to be present already. unbind clears every target field and listener, and a second
 * call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Generic over T so that a subclass of UserInfoActivity can be bound through the same fields.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; that null is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each private View field in this run holds one clickable view only so unbind can remove its
   * listener; views bound just to activity fields are not kept here.
   */
  private View view2131495233;

  private View view2131495237;

  private View view2131495241;

  private View view2131495240;

  private View view2131495236;

  private View view2131495244;

  private View view2131495230;

  private View view2131495232;

  private View view2131495238;

  private View view2131495243;

  private View view2131495239;

  private View view2131495251;

  private View view2131495229;

  private View view2131495234;

  private View view2131495263;

  private View view2131495231;

  private View view2131495254;

  /**
   * Must run on the UI thread with source already containing every id listed.
   * Utils.findRequiredView throws, naming the quoted field or method, when an id is missing, so a
   * layout that drops one of these views fails here at bind time.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable lookup, then copied into its own private
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.userlayout, "field 'userLayoutV' and method 'avatarLayoutClick'");
    target.userLayoutV = view;
    view2131495233 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers that take a parameter receive the clicked view as p0; the others are called
        // with no argument.
        target.avatarLayoutClick(p0);
      }
    });
    // Typed lookups cast to the given class, so a layout that uses a different view type for this
    // id fails at bind time.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayoutV' and method 'levelLayoutClick'");
    target.levelLayoutV = view;
    view2131495237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_layout, "field 'taskLayoutV' and method 'taskLayoutClick'");
    target.taskLayoutV = view;
    view2131495241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayoutV' and method 'shopLayoutClick'");
    target.shopLayoutV = view;
    view2131495240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_layout, "field 'inviteLayoutV' and method 'inviteLayoutClick'");
    target.inviteLayoutV = view;
    view2131495236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteLayoutClick();
      }
    });
    target.topicNumberV = Utils.findRequiredViewAsType(source, R.id.topic_number, "field 'topicNumberV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settinglayout, "field 'settingLayoutV' and method 'settingLayoutClick'");
    target.settingLayoutV = view;
    view2131495244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_layout, "field 'topicLayoutV' and method 'topicLayoutClick'");
    target.topicLayoutV = view;
    view2131495230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_layout, "field 'scoreLayoutV' and method 'scoreLayoutClick'");
    target.scoreLayoutV = view;
    view2131495232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_layout, "field 'signLayoutV' and method 'signLayoutClick'");
    target.signLayoutV = view;
    view2131495238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signLayoutClick();
      }
    });
    target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
    // The coin layout has no handler of its own: it calls scoreLayoutClick, the same method as
    // score_layout, but passes the coin view as p0.
    view = Utils.findRequiredView(source, R.id.coin_layout, "field 'coinLayoutV' and method 'scoreLayoutClick'");
    target.coinLayoutV = view;
    view2131495243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreLayoutClick(p0);
      }
    });
    target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.detailArrowV = Utils.findRequiredView(source, R.id.detail_arrow, "field 'detailArrowV'");
    view = Utils.findRequiredView(source, R.id.merchantServiceLayout, "field 'merchantServiceLayoutV' and method 'merchantServiceLayoutClick'");
    target.merchantServiceLayoutV = view;
    view2131495239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantServiceLayoutClick();
      }
    });
    target.merchantListLineV = Utils.findRequiredView(source, R.id.merchantListLine, "field 'merchantListLineV'");
    view = Utils.findRequiredView(source, R.id.draftlayout, "field 'draftlayoutV' and method 'toDraft'");
    target.draftlayoutV = view;
    view2131495251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDraft();
      }
    });
    target.draftNumV = Utils.findRequiredViewAsType(source, R.id.draftnum, "field 'draftNumV'", TextView.class);
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    // From here on, views are bound only for their clicks; the activity gets no reference to them,
    // and they live only in the private fields.
    view = Utils.findRequiredView(source, R.id.reply_layout, "method 'replyLayoutClick'");
    view2131495229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyLayoutClick();
      }
    });
    // wallet receives the clicked view, unlike the no-argument handlers around it.
    view = Utils.findRequiredView(source, R.id.mag_wallet, "method 'wallet'");
    view2131495234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic, "method 'dynamicClick'");
    view2131495263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dynamicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "method 'collectClick'");
    view2131495231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardpackage, "method 'toMycardPackage'");
    view2131495254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMycardPackage();
      }
    });
  }

  /**
   * Call once, when the activity is finished with its views. The check on target turns a second
   * call into IllegalStateException before the listener fields, already null by then, are touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the view hierarchy be released while the activity object
    // is still reachable.
    target.userLayoutV = null;
    target.headV = null;
    target.levelNameV = null;
    target.nameV = null;
    target.levelV = null;
    target.sexV = null;
    target.signatureV = null;
    target.levelLayoutV = null;
    target.taskLayoutV = null;
    target.shopLayoutV = null;
    target.inviteLayoutV = null;
    target.topicNumberV = null;
    target.settingLayoutV = null;
    target.topicLayoutV = null;
    target.scoreLayoutV = null;
    target.signLayoutV = null;
    target.coinNumberV = null;
    target.coinLayoutV = null;
    target.coinNameV = null;
    target.scoreV = null;
    target.detailArrowV = null;
    target.merchantServiceLayoutV = null;
    target.merchantListLineV = null;
    target.draftlayoutV = null;
    target.draftNumV = null;
    target.box1V = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // referencing the activity; the field is then nulled.
    view2131495233.setOnClickListener(null);
    view2131495233 = null;
    view2131495237.setOnClickListener(null);
    view2131495237 = null;
    view2131495241.setOnClickListener(null);
    view2131495241 = null;
    view2131495240.setOnClickListener(null);
    view2131495240 = null;
    view2131495236.setOnClickListener(null);
    view2131495236 = null;
    view2131495244.setOnClickListener(null);
    view2131495244 = null;
    view2131495230.setOnClickListener(null);
    view2131495230 = null;
    view2131495232.setOnClickListener(null);
    view2131495232 = null;
    view2131495238.setOnClickListener(null);
    view2131495238 = null;
    view2131495243.setOnClickListener(null);
    view2131495243 = null;
    view2131495239.setOnClickListener(null);
    view2131495239 = null;
    view2131495251.setOnClickListener(null);
    view2131495251 = null;
    view2131495229.setOnClickListener(null);
    view2131495229 = null;
    view2131495234.setOnClickListener(null);
    view2131495234 = null;
    view2131495263.setOnClickListener(null);
    view2131495263 = null;
    view2131495231.setOnClickListener(null);
    view2131495231 = null;
    view2131495254.setOnClickListener(null);
    view2131495254 = null;

    // Nulled last so that the check at the top of unbind catches any later call.
    this.target = null;
  }
}
