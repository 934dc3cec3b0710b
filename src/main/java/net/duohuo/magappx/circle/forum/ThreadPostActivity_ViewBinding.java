/*
 * Binds a ThreadPostActivity's view fields and click handlers to views found under a source view,
 * and later releases them. The constructor looks up each required view by resource id and stores
 * it on the target. For four clickable views it attaches debouncing click listeners that forward
 * to methods on the target, and keeps those views in its own fields so unbind can detach the
 * listeners. It also reads two color values through the source view's context theme. unbind may
 * run only once after construction, because a second call throws.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

public class ThreadPostActivity_ViewBinding<T extends ThreadPostActivity> implements Unbinder {
  /**
   * Held until unbind clears it. Once it is null, a repeated unbind is detected and rejected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the face click listener. The other three view fields below do
   * the same for their own listeners.
   */
  private View view2131493105;

  private View view2131493280;

  private View view2131493283;

  private View view2131493142;

  @UiThread
  public ThreadPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A findRequired call throws, naming the field, when the id is absent. The typed variant also
    // throws when the view has another class, so a mismatched layout stops binding here instead of
    // leaving a null field.
    target.sortBox = Utils.findRequiredViewAsType(source, R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    // The title id comes from the core library's resource class rather than the app's.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
    target.classifyV = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classifyV'", LinearLayout.class);
    target.postLayoutV = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'postLayoutV'", LinearLayout.class);
    // The face view is both stored on the target and wired to onFace, which receives the clicked
    // view. The other handlers take no arguments.
    View view = Utils.findRequiredView(source, R.id.face, "field 'faceV' and method 'onFace'");
    target.faceV = view;
    view2131493105 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a rapid
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFace(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_item, "field 'scrollView'", ScrollView.class);
    target.titleBlankV = Utils.findRequiredView(source, R.id.title_blank, "field 'titleBlankV'");
    target.toolIconAddV = Utils.findRequiredView(source, R.id.tool_icon_add, "field 'toolIconAddV'");
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    target.richContentBox = Utils.findRequiredViewAsType(source, R.id.rich_content_box, "field 'richContentBox'", RichContentEditBox.class);
    // addContent, at and navi_back are bound only for their click handlers and are not stored on
    // the target. They reuse the local variable view.
    view = Utils.findRequiredView(source, R.id.addContent, "method 'addRichContent'");
    view2131493280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addRichContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    view2131493283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    view2131493142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.naviBackClick();
      }
    });

    // Colors are resolved against the source context's theme at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);

    target.white = Utils.getColor(res, theme, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortBox = null;
    target.commentBar = null;
    target.facelayout = null;
    target.titleV = null;
    target.blankV = null;
    target.classifyV = null;
    target.postLayoutV = null;
    target.faceV = null;
    target.scrollView = null;
    target.titleBlankV = null;
    target.toolIconAddV = null;
    target.arrowV = null;
    target.richContentBox = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the target activity.
    view2131493105.setOnClickListener(null);
    view2131493105 = null;
    view2131493280.setOnClickListener(null);
    view2131493280 = null;
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
    view2131493142.setOnClickListener(null);
    view2131493142 = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
