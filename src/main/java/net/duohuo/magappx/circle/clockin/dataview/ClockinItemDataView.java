/*
 * Renders one ClockinItem as a feed row and opens that check-in's detail on a tap. bindView sets
 * every view on each call, including the picture's visibility, so a reused row never keeps the
 * previous item's state. itemClick reads the item last bound, through getData.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockinItem;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * Row of a circle's check-in feed: who, when, the task, the text, a picture and applauds; a tap
 * opens the check-in.
 */
public class ClockinItemDataView extends DataView<ClockinItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.task_name)
    TextView taskV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.applauds_count)
    TextView applaudsV;

    public ClockinItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_item, null));
    }

    @Override
    public void bindView(ClockinItem item) {
        headV.loadView(item.getUser_head(), R.color.image_def, true);
        nameV.setText(item.getUser_name());
        timeV.setText(item.getCreate_time());
        taskV.setText(item.getTask_name());
        // The raw content is passed through TextFaceUtil.parseFaceLink, and the result is shown
        // instead of the plain string.
        contentV.setText(TextFaceUtil.parseFaceLink(item.getContent()));
        // TextUtils.isEmpty covers both null and "", so either one hides the picture; loadView
        // still runs on the hidden view.
        picV.setVisibility(TextUtils.isEmpty(item.getPic()) ? View.GONE : View.VISIBLE);
        picV.loadView(item.getPic(), R.color.image_def);
        // The int count gets the suffix appended, so 12 shows as "12赞".
        applaudsV.setText(item.getApplaud_count() + "赞");
    }

    @OnClick(R.id.clockin_item)
    public void itemClick() {
        // punchCardContentView is the scheme name ClockInContentDetailActivity is registered
        // under; it receives the item's id.
        UrlSchemeProxy.punchCardContentView(context).id(getData().getId()).go();
    }
}
