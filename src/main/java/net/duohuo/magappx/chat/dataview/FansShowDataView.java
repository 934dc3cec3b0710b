/*
 * Shows one FansData user in the dataview_fans_show row: head picture, name and level picture. A
 * tap on the row opens that user's home. toUserHome reads the id from the bean the row holds at
 * the moment of the tap.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * One user of a fans or follows list; a tap opens the user's home.
 */
public class FansShowDataView extends DataView<FansData> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView avatarV;
    @BindView(R.id.friend_fans_name)
    TextView nameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;

    public FansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(FansData data) {
        avatarV.setImageURI(data.getHead());
        nameV.setText(data.getName());
        // The level value is loaded as a picture into levelV through FrescoResizeUtil.
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
    }

    @OnClick(R.id.fans_item)
    public void toUserHome() {
        // The home is chosen by the bean's id field.
        UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
    }
}
