/*
 * Finds seven of RankListActivtiy's views by id and stores them in the target's fields: the
 * avatar, name, content and rank number views, the level image, the ranking list and the tabs
 * container. unbind sets each field back to null and then drops the target, so a later unbind
 * throws. No listeners are registered.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds RankListActivtiy's views.
 */
public class RankListActivtiy_ViewBinding<T extends RankListActivtiy> implements Unbinder {
  protected T target;

  @UiThread
  public RankListActivtiy_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rankNum, "field 'tvRankNum'", TextView.class);
    target.rankListview = Utils.findRequiredViewAsType(source, R.id.rank_listview, "field 'rankListview'", MagListView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", SimpleDraweeView.class);
    // The tabs_box view is cast to LinearLayout, so in this screen's layout it must be a
    // LinearLayout or the lookup throws IllegalStateException.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvRankNum = null;
    target.rankListview = null;
    target.level = null;
    target.tabsLayout = null;

    this.target = null;
  }
}
