/*
 * Renders one shop entry from an AllMerchantBean. The constructor inflates the row layout and
 * hands it to setView. bindView fills in the avatar, name, optional description, colored tag
 * chips, address, like count and distance. Tapping the row opens the owner's home page from
 * getData(), so an item must have been bound before merchantLayoutClick can work.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * 全部店铺
 */
public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;

    @BindView(R.id.address)
    TextView addressV;

    @BindView(R.id.distance)
    TextView distanceV;

    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;

    @BindColor(R.color.green)
    int green;

    @BindColor(R.color.cyan)
    int cyan;

    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Border backgrounds paired by index with tagTextColors; bindView reads only index 0, as the
     * fallback for tags without a color.
     */
    int[] tagBorders = {R.drawable.btn_round_pink_border, R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border,
    };

    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.all_merchant_layout, null);
        setView(view);
        // Copied from the bound color fields as they stand right after setView returns; index 0
        // (pink) is the only entry bindView reads.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};

    }

    @Override
    public void bindView(AllMerchantBean item) {
        businessHeadV.loadView(item.getHead(), R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context, 5));

        titleV.setText(item.getName());

        if (!TextUtils.isEmpty(item.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(item.getDes());
        }else {
            desV.setVisibility(View.GONE);
        }

        // Clears chips from an earlier bind, so rebinding the same view with a new item does not
        // stack old tags ahead of the new ones.
        topicFlowLayoutV.removeAllViews();
        if (item.getTags() != null && item.getTags().size() > 0) {
            for (int i = 0; i < item.getTags().size(); i++) {
                TextView topicTitleV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tag = item.getTags().get(i);
                topicTitleV.setText(tag.getName());
                // mutate() gives this chip its own drawable state, so setStroke below does not
                // recolor other views sharing the same background resource.
                GradientDrawable drawable = (GradientDrawable) topicTitleV.getBackground().mutate();
                if (!TextUtils.isEmpty(tag.getColor())) {
                    // The 2 px stroke and the text share the tag's color string; Color.parseColor
                    // throws IllegalArgumentException for a string it cannot parse, while one like
                    // "#FF8800" works.
                    drawable.setStroke(2, Color.parseColor(tag.getColor()));
                    topicTitleV.setTextColor(Color.parseColor(tag.getColor()));
                } else {
                    // A tag with no color has its background replaced by the pink border resource
                    // and gets pink text.
                    topicTitleV.setBackgroundResource(tagBorders[0]);
                    topicTitleV.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(topicTitleV);
            }
        }


        addressV.setText(item.getShopAddress());

        // The count is concatenated with the label, so a click value of 12 shows as 12喜欢.
        likeV.setText(item.getClick() + "喜欢");

        distanceV.setText(item.getDistance());
        // The distance is hidden when it is null or empty, so no blank gap is left in the row.
        distanceV.setVisibility(!TextUtils.isEmpty(item.getDistance()) ? View.VISIBLE : View.GONE);

    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUserId())
                .openBusinessHome(getData().getOpenBusinessHome())
                .go();
    }

}
