/*
 * Wires a ChatApplicationDataView to its row. It looks up head, name and content by id, uses the
 * agree view both as the agreeV field and as the agreeClick trigger, and sets the delete view to
 * call deleteClick. Each click goes through a DebouncingOnClickListener. unbind() nulls the fields
 * and detaches both listeners, and it can run only once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ChatApplicationDataView's views and listeners.
 */
public class ChatApplicationDataView_ViewBinding<T extends ChatApplicationDataView> implements Unbinder {
  protected T target;

  private View agreeView;

  private View deleteView;

  @UiThread
  public ChatApplicationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // One lookup serves two bindings. The same view is cast to TextView for agreeV and also gets
    // the click listener, and castView fails if that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.agree, "field 'agreeV' and method 'agreeClick'");
    target.agreeV = Utils.castView(view, R.id.agree, "field 'agreeV'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick();
      }
    });
    // delete has no field, only the deleteClick handler, so the view is kept in deleteView so that
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.contentV = null;
    target.agreeV = null;

    // Both listeners hold the target; removing them stops a tap after unbind from still reaching
    // agreeClick or deleteClick.
    agreeView.setOnClickListener(null);
    agreeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
