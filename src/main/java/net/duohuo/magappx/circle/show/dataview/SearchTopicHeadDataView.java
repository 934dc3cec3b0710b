/*
 * Draws the header above topic search results. A null item hides the clickable row and shows the
 * hot-topics title. A non-null item shows its name with a fixed icon and a prompt to create the
 * topic. Taps on the row pass that item to the listener set by setOnItemClick.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.common.dataview.model.IconName;

public class SearchTopicHeadDataView extends DataView<IconName> {


    /**
     * 设置监听
     */
    public interface OnItemClick {
        /**
         * 点击监听
         *
         * @param data     话题对象
         */
        void onItemClickListener(Object data);
    }

    /**
     * icon, info and title come from net.duohuo.core.R, while name and item_view are fully
     * qualified from net.duohuo.magapp.R. Both must exist in the inflated layout.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    private OnItemClick onItemClick;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_search_topic_head, null);
        setView(root);
    }

    @Override
    public void bindView(IconName data) {
        // A null item is the "no header" case. It only changes visibility and the title, and
        // leaves the icon, name and info as they were.
        boolean isNotHasHeader = data == null;
        itemV.setVisibility(isNotHasHeader?View.GONE:View.VISIBLE);
        titleV.setText(isNotHasHeader?"圈子热门话题":"相关话题");
        if (!isNotHasHeader){
            Uri uri = Uri.parse("res://" + context.getPackageName() + "/"
                    + net.duohuo.magapp.R.drawable.replace);
            iconV.setImageURI(uri,net.duohuo.magapp.R.color.image_def);

            nameV.setText(data.getName());
            infoV.setText("点击创建新话题");
            infoV.setTextColor(context.getResources().getColor(net.duohuo.magapp.R.color.text_link));
        }

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // A tap is ignored when no listener has been set or no data is bound.
        if (onItemClick!=null&&getData()!=null){
            onItemClick.onItemClickListener(getData());
        }
    }
}
