/*
 * Connects a LongContentPostAcitivity's views to its fields and click handlers, and later undoes
 * that wiring. The constructor finds five views in the given root and stores them on the target.
 * It then gives five more views debounced click listeners that call target methods, keeping those
 * views in fields so unbind can reach them again. unbind clears the target fields, detaches every
 * listener and drops all references; a second call throws.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

public class LongContentPostAcitivity_ViewBinding<T extends LongContentPostAcitivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the four view fields below serve the same
   * purpose.
   */
  private View view2131493280;

  private View view2131493283;

  private View view2131493105;

  private View view2131493282;

  private View view2131493142;

  @UiThread
  public LongContentPostAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all these ids; the title id comes from the core module's R
    // class, the rest from the app's.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.commentBar = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.richContentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.rich_content_box, "field 'richContentBox'", RichContentEditBox.class);
    target.arrowV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.arrow, "field 'arrowV'", ImageView.class);
    // The local view variable is reused for each clickable view, so each lookup is copied into its
    // own field before the next one overwrites it.
    View view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.addContent, "method 'addRichContent'");
    view2131493280 = view;
    // The debouncing listener suppresses clicks that follow one another too quickly, so a double
    // tap calls addRichContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRichContent();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.at, "method 'onAt'");
    view2131493283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.face, "method 'onFace'");
    view2131493105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFace and toTopicSelect receive the clicked view; the other three handlers take no
        // argument.
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic, "method 'toTopicSelect'");
    view2131493282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTopicSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.navi_back, "method 'naviBackClick'");
    view2131493142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.richContentBox = null;
    target.arrowV = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the target.
    view2131493280.setOnClickListener(null);
    view2131493280 = null;
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
    view2131493105.setOnClickListener(null);
    view2131493105 = null;
    view2131493282.setOnClickListener(null);
    view2131493282 = null;
    view2131493142.setOnClickListener(null);
    view2131493142 = null;

    this.target = null;
  }
}
