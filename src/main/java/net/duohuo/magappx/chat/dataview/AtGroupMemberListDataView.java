package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

/**
 * One member to be reminded with @; a tap returns the name (with a trailing space, as "all
 * members" does) to the caller and closes the list.
 */
public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView avatarV;
    @BindView(R.id.friend_fans_name)
    TextView nameV;

    public AtGroupMemberListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(GroupMemberBean data) {
        avatarV.setImageURI(data.getHead());
        nameV.setText(data.getName());
    }

    @OnClick(R.id.fans_item)
    public void pick() {
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", getData().getName() + " "));
        activity.finish();
    }
}
