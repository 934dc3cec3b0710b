package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds ServiceChatDataView's fields for both the other side's and own message layouts. Both
 * picture views call the same no-argument picClick(), so the handler cannot tell from its
 * arguments which picture was tapped.
 */
public class ServiceChatDataView_ViewBinding<T extends ServiceChatDataView> implements Unbinder {
  protected T target;

  private View chatPicOtherView;

  private View chatPicMeView;

  @UiThread
  public ServiceChatDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatTvOther = Utils.findRequiredViewAsType(source, R.id.chat_tv_other, "field 'chatTvOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.mailOtherLl = Utils.findRequiredViewAsType(source, R.id.mail_other_ll, "field 'mailOtherLl'", LinearLayout.class);
    target.chatTvMe = Utils.findRequiredViewAsType(source, R.id.chat_tv_me, "field 'chatTvMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.mailMeLl = Utils.findRequiredViewAsType(source, R.id.mail_me_ll, "field 'mailMeLl'", LinearLayout.class);
    // Each clickable view is kept in its own field because unbind must remove both listeners after
    // the target fields are nulled.
    view = Utils.findRequiredView(source, R.id.chat_pic_other, "field 'chatPicOtherV' and method 'picClick'");
    target.chatPicOtherV = Utils.castView(view, R.id.chat_pic_other, "field 'chatPicOtherV'", FrescoImageView.class);
    chatPicOtherView = view;
    // ButterKnife's debouncing is shared by all such listeners until the next main-thread pass. A
    // quick second tap on either picture is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_pic_me, "field 'chatPicMeV' and method 'picClick'");
    target.chatPicMeV = Utils.castView(view, R.id.chat_pic_me, "field 'chatPicMeV'", FrescoImageView.class);
    chatPicMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatAvatarOther = null;
    target.chatTvOther = null;
    target.chatLlOther = null;
    target.mailOtherLl = null;
    target.chatTvMe = null;
    target.chatLlMe = null;
    target.chatAvatarMe = null;
    target.mailMeLl = null;
    target.chatPicOtherV = null;
    target.chatPicMeV = null;

    // The listeners capture target. Clearing them lets target be collected even if the views
    // outlive this binding.
    chatPicOtherView.setOnClickListener(null);
    chatPicOtherView = null;
    chatPicMeView.setOnClickListener(null);
    chatPicMeView = null;

    this.target = null;
  }
}
