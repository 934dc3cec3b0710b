/*
 * Wires GroupAnnouncementEditActivity's groupEditAnnouncement to the EditText with id
 * group_edit_announcement, and clears it on unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds GroupAnnouncementEditActivity's views.
 */
public class GroupAnnouncementEditActivity_ViewBinding<T extends GroupAnnouncementEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupAnnouncementEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view that is not an EditText throws here.
    target.groupEditAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_edit_announcement, "field 'groupEditAnnouncement'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so this guard makes a repeated unbind throw rather than
    // write to an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupEditAnnouncement = null;

    this.target = null;
  }
}
