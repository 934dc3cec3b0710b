package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * The top of a forum's details, on views already in the screen's layout: icon, name (with a
 * merchant mark for a merchant's forum), counts and description. With a share card, "分享给好友"
 * hands it to the contacts list with the share type.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {

    @BindView(R.id.thread_info_icon)
    FrescoImageView iconV;
    @BindView(R.id.thread_info_name)
    TextView nameV;
    @BindView(R.id.thread_info_business)
    View businessV;
    @BindView(R.id.thread_info_count)
    TextView countV;
    @BindView(R.id.thread_info_des)
    TextView desV;
    @BindView(R.id.thread_info_share)
    View shareV;

    private final int type;
    private final Share share;

    public ThreadInfoTopView(Activity activity, View root, int type, Share share) {
        super(activity, root);
        this.type = type;
        this.share = share;
        shareV.setVisibility(share == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        businessV.setVisibility(data.isBusiness() ? View.VISIBLE : View.GONE);
        countV.setText("主题 " + data.getThreadCount() + "  关注 " + data.getFansCount());
        desV.setText(data.getDes());
    }

    @OnClick(R.id.thread_info_share)
    public void shareClick() {
        ShowInfoDataView.share(context, type, share);
    }
}
