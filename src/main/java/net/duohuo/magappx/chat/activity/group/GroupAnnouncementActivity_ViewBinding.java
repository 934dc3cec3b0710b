/*
 * Wires seven GroupAnnouncementActivity fields from the source view: an image, a RelativeLayout
 * and a text view under the list_empty ids, plus the announcement name, time, avatar and content
 * views. unbind nulls all seven and then target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.magapp.R;

/**
 * Binds GroupAnnouncementActivity's views.
 */
public class GroupAnnouncementActivity_ViewBinding<T extends GroupAnnouncementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupAnnouncementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another type throws at bind time.
    // The layout must therefore hold all seven views, even ones that stay hidden.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'imageView'", ImageView.class);
    target.listviewEmpty = Utils.findRequiredViewAsType(source, R.id.listview_empty, "field 'listviewEmpty'", RelativeLayout.class);
    target.listEmptyText = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'listEmptyText'", TextView.class);
    target.groupAnnouncementName = Utils.findRequiredViewAsType(source, R.id.group_announcement_name, "field 'groupAnnouncementName'", TextView.class);
    target.groupAnnouncementTime = Utils.findRequiredViewAsType(source, R.id.group_announcement_time, "field 'groupAnnouncementTime'", TextView.class);
    // The avatar is a Fresco SimpleDraweeView, so the field's type must match the view class the
    // layout declares.
    target.groupAnnouncementAvatar = Utils.findRequiredViewAsType(source, R.id.group_announcement_avatar, "field 'groupAnnouncementAvatar'", SimpleDraweeView.class);
    target.groupAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.group_announcement_content, "field 'groupAnnouncementContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound; nothing depends on that order.
    target.imageView = null;
    target.listviewEmpty = null;
    target.listEmptyText = null;
    target.groupAnnouncementName = null;
    target.groupAnnouncementTime = null;
    target.groupAnnouncementAvatar = null;
    target.groupAnnouncementContent = null;

    this.target = null;
  }
}
