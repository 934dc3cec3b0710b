/*
 * Shows one GroupBlackBean in the shared dataview_fans_show row. The constructor inflates the row
 * and sets it as this view; bindView then writes the bean's head picture address and name into
 * avatarV and nameV. The class has no click handler of its own.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

/**
 * One silenced user of a group; the list handles taps and long presses.
 */
public class BlackListDataView extends DataView<GroupBlackBean> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView avatarV;
    @BindView(R.id.friend_fans_name)
    TextView nameV;

    public BlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(GroupBlackBean data) {
        // setImageURI takes the head string as the picture's address.
        avatarV.setImageURI(data.getHead());
        nameV.setText(data.getName());
    }
}
