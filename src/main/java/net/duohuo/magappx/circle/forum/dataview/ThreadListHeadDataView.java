/*
 * The activity creates this head with the list's own adapter. bindView fills the circle's details,
 * rebuilds the top threads and the sort row, and then recolours the controls. The order, hot and
 * sort controls keep their state in the order, hot and typeId fields. Each control goes through
 * reload, which recolours the controls, sets one parameter on the adapter and refreshes the list.
 * Parameters already set stay on the adapter, so the order, hot filter and sort combine.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;

/**
 * Head of a forum's thread list: the circle (opening its details) with its join button, the top
 * threads, and the list's controls: order (newest reply or newest thread), hot threads only, and
 * the sorts, shown by the filter button. Each control sets its parameter on the list and reloads it.
 */
public class ThreadListHeadDataView extends DataView<ThreadInfoModel> {

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;
    @BindView(R.id.join)
    ImageView joinV;
    @BindView(R.id.type_box)
    LinearLayout typeBox;
    @BindView(R.id.sort_box)
    LinearLayout sortBox;
    @BindView(R.id.order_text)
    TextView orderTextV;
    @BindView(R.id.order_box)
    LinearLayout orderBox;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.filter_box)
    LinearLayout filterBox;
    @BindView(R.id.filte_icon)
    ImageView filterIconV;
    @BindView(R.id.filter_hot)
    TextView filterHotV;
    @BindView(R.id.tops_box)
    LinearLayout topsBox;
    @BindView(R.id.circle_box)
    LinearLayout circleBox;
    @BindView(R.id.type_scroll_view)
    HorizontalScrollView typeScrollView;
    @BindView(net.duohuo.core.R.id.right_icon)
    View rightIconV;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int greyLight;
    @BindDimen(R.dimen.text_content)
    int text_content;

    /**
     * The adapter shared with the list. reload writes request parameters into it and refreshes it.
     */
    final DataPageAdapter adapter;
    final String circleId;
    final String fid;
    /**
     * 1 newest reply first, 2 newest thread first.
     */
    int order = 1;
    /**
     * Sent as "is_hot": 1 when on, 0 when off.
     */
    boolean hot;
    /**
     * The chosen sort's id, "" for all.
     */
    String typeId = "";

    public ThreadListHeadDataView(Context context, DataPageAdapter adapter, String circleId, String fid) {
        super(context);
        this.adapter = adapter;
        this.circleId = circleId;
        this.fid = fid;
        setView(LayoutInflater.from(context).inflate(R.layout.forum_list_head, null));
        infoV.setTextColor(greyLight);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText("主题 " + data.getThreadCount() + "  关注 " + data.getFansCount());
        joinV.setImageResource(data.isjoined() ? R.drawable.business_follow_on : R.drawable.business_follow_off);

        // The top threads are cleared first, so binding again does not add duplicates.
        topsBox.removeAllViews();
        // A null top list adds nothing. Each top thread becomes a single-line text that opens its
        // link.
        for (int i = 0; data.getTops() != null && i < data.getTops().size(); i++) {
            final ForumDataItem top = data.getTops().get(i);
            TextView topV = new TextView(context);
            topV.setText(top.getTitleSpannable());
            topV.setSingleLine();
            topV.setPadding(0, IUtil.dip2px(context, 6), 0, IUtil.dip2px(context, 6));
            topV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, top.getLink());
                }
            });
            topsBox.addView(topV);
        }

        // The sorts, after "全部"; a tag holds each one's id.
        filterBox.setVisibility(data.getSorts() == null || data.getSorts().isEmpty() ? View.GONE : View.VISIBLE);
        // "全部" is always the first sort, with the empty id, which matches the starting typeId so
        // that "all" is marked at first.
        typeBox.removeAllViews();
        addSort("全部", "");
        for (int i = 0; data.getSorts() != null && i < data.getSorts().size(); i++) {
            addSort(data.getSorts().get(i).getName(), data.getSorts().get(i).getId());
        }
        // Recolours the rebuilt row, so the sort that was chosen stays marked after a rebind.
        showControls();
    }

    /**
     * The sort's id is kept in the view's tag. A tap copies it into typeId and reloads with
     * "typeid". For example, tapping a sort with id "7" sets typeId to "7", marks that view and
     * refreshes the list with typeid 7.
     */
    private void addSort(String name, String id) {
        TextView sortV = new TextView(context);
        sortV.setText(name);
        sortV.setTag(id);
        sortV.setGravity(Gravity.CENTER);
        sortV.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_content);
        sortV.setPadding(IUtil.dip2px(context, 12), 0, IUtil.dip2px(context, 12), 0);
        sortV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeId = (String) v.getTag();
                reload("typeid", typeId);
            }
        });
        typeBox.addView(sortV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Marks the chosen order, hot filter and sort.
     */
    private void showControls() {
        orderTextV.setText(order == 1 ? "最新回复" : "最新发布");
        filterHotV.setTextColor(hot ? link : grey_dark);
        // The tag is compared by value with typeId, so exactly the views whose id equals typeId
        // get the link colour.
        for (int i = 0; i < typeBox.getChildCount(); i++) {
            ((TextView) typeBox.getChildAt(i)).setTextColor(typeId.equals(typeBox.getChildAt(i).getTag()) ? link : grey_dark);
        }
    }

    /**
     * The controls are recoloured first so the new choice shows at once. The parameter is set
     * before refresh so the new load carries it. Only this one key changes; the other parameters
     * keep their last values.
     */
    private void reload(String key, Object value) {
        showControls();
        adapter.param(key, value);
        adapter.refresh();
    }

    @OnClick(R.id.join)
    public void joinClick(View v) {
        final ThreadInfoModel data = getData();
        // The endpoint depends on the current state. On success the flag flips, the icon follows,
        // and a circle_join_change event is fired on the event bus. A failure changes nothing.
        Net.url(data.isjoined() ? API.Show.cancelAttention : API.Show.circleAttention).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    data.setJoined(!data.isjoined());
                    joinV.setImageResource(data.isjoined() ? R.drawable.business_follow_on : R.drawable.business_follow_off);
                    Ioc.get(EventBus.class).fireEvent(API.Event.circle_join_change);
                }
            }
        });
    }

    @OnClick(R.id.order_box)
    public void orderClick(View v) {
        // Switches between 1 and 2: 3 - 1 gives 2 and 3 - 2 gives 1.
        order = 3 - order;
        reload("order", order);
    }

    /**
     * Shows or hides the row of sorts.
     */
    @OnClick(R.id.filter_box)
    public void onFilterClick(View v) {
        // Only shows or hides the sort row; the list is not reloaded. While the row is open, the
        // icon is at 0 degrees and the text is in the link colour.
        boolean open = typeScrollView.getVisibility() != View.VISIBLE;
        typeScrollView.setVisibility(open ? View.VISIBLE : View.GONE);
        filterIconV.setRotation(open ? 0 : 180);
        filterTextV.setTextColor(open ? link : grey_dark);
    }

    @OnClick(R.id.filter_hot)
    public void hotClick(View v) {
        hot = !hot;
        // Flips the hot filter and reloads with 1 when on, 0 when off.
        reload("is_hot", hot ? 1 : 0);
    }

    @OnClick(R.id.circle_box)
    public void circleBoxClick(View v) {
        // Opens the circle's details with circleId, fid and the share card of the forum bound
        // last.
        BusinessListActivity.openInfo(context, circleId, fid, getData().getShare());
    }
}
