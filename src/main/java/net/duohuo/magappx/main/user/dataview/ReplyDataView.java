package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * One row of the user's replies or activity: the text, the post it belongs to and the time; a tap
 * opens the post.
 */
public class ReplyDataView extends DataView<ReplyModel> {

    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.time)
    TextView timeV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_reply, null));
    }

    @Override
    public void bindView(ReplyModel data) {
        contentV.setText(data.getContent());
        titleV.setText(data.getTitle());
        timeV.setText(data.getTime());
    }

    @OnClick(R.id.itemlayout)
    public void itemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
