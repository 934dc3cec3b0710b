/*
 * Shows one GroupMemberBean in the shared dataview_fans_show row with head, name and level
 * picture, and opens the member's home on a tap of the row. AtGroupMemberListDataView uses the
 * same bean and row but returns a result on tap; this one navigates instead.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * One member of a group chat; a tap opens the member's home.
 */
public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.level)
    SimpleDraweeView levelV;

    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        friendFansAvatar.setImageURI(data.getHead());
        friendFansName.setText(data.getName());
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
    }

    @OnClick(R.id.fans_item)
    public void onclick() {
        // The home is looked up by the bean's user_id, unlike FansShowDataView, which uses id.
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }
}
