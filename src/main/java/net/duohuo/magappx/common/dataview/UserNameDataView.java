/*
 * Binds a MyFinishList record to a name text and a level icon inside a view the screen already
 * owns. The constructor takes the activity and that root instead of inflating a layout of its own.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.MyFinishList;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * A user's name with their level icon, on a box of the screen's layout.
 */
public class UserNameDataView extends DataView<MyFinishList> {

    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.level)
    FrescoImageView levelV;

    /**
     * root must hold the user_name and level views, or binding throws.
     */
    public UserNameDataView(Activity activity, View root) {
        super(activity, root);
    }

    @Override
    public void bindView(MyFinishList data) {
        nameV.setText(data.getUser_name());
        // group_ico_src gives the level icon to load.
        FrescoResizeUtil.loadPic(levelV, data.getGroup_ico_src());
    }
}
