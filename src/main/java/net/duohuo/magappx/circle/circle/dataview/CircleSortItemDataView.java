/*
 * One row of a circle list. The constructor inflates circle_sort_item, and bindView fills the
 * icon, name and description from a CircleSortItem. A tap on sort_item passes the item's link
 * unchanged to UrlScheme.toUrl, which opens it.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/**
 * Row of the "circle_sort_item" type: icon, name and description; a tap opens the item's link.
 */
public class CircleSortItemDataView extends DataView<CircleSortItem> {

    /**
     * The icon, title and info ids come from the core library's R, not the app's R.
     */
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;

    public CircleSortItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null));
    }

    @Override
    public void bindView(CircleSortItem item) {
        iconV.loadView(item.getIcon(), R.color.image_def);
        titleV.setText(item.getName());
        infoV.setText(item.getDes());
    }

    @OnClick(R.id.sort_item)
    public void itemClick() {
        // getData() must already be set by the time the row can be tapped.
        UrlScheme.toUrl(context, getData().getLink());
    }
}
