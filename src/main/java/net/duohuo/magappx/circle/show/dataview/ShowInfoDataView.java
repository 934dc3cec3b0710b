package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle's details: icon, name, description and counts (a merchant's circle shows no counts).
 * With a share card, "分享" hands it to the contacts list with the share type.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(R.id.count)
    TextView countV;
    @BindView(R.id.share)
    View shareV;

    private final int type;
    private final Share share;

    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity);
        this.type = type;
        this.share = share;
        setView(LayoutInflater.from(activity).inflate(R.layout.show_info_head, null));
        shareV.setVisibility(share == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText(data.getDes());
        countV.setText(data.getUserCount() + "位成员 · " + data.getContentCount() + "条内容");
        countV.setVisibility(data.isBusiness() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.share)
    public void shareClick() {
        share(context, type, share);
    }

    /**
     * Hands the share card to the contacts list with the share type.
     */
    public static void share(Context context, int type, Share share) {
        UrlSchemeProxy.ContactsList contactsList = UrlSchemeProxy.contactsList(context).type(type);
        contactsList.data("shareCardData", JSON.toJSONString(share));
        contactsList.go();
    }
}
