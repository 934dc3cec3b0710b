/*
 * Connects a ConversationFragment to its layout. It fills listView with the ListSlideView found
 * under list, and routes taps on nav_action through a debouncing listener to onNavActionClick.
 * unbind() clears the field and the listener, and throws if called twice.
 */
package net.duohuo.magappx.chat.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.ListSlideView;

/**
 * Binds ConversationFragment's views and listeners.
 */
public class ConversationFragment_ViewBinding<T extends ConversationFragment> implements Unbinder {
  protected T target;

  private View navActionView;

  @UiThread
  public ConversationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if list is missing or is not a ListSlideView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListSlideView.class);
    view = Utils.findRequiredView(source, R.id.nav_action, "method 'onNavActionClick'");
    navActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on to the handler as its argument.
        target.onNavActionClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    navActionView.setOnClickListener(null);
    navActionView = null;

    this.target = null;
  }
}
