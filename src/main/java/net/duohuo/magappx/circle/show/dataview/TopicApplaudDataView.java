/*
 * Shows a ShowItemPair as two cards side by side. bindView fills slot 0 and, when present, slot 1
 * through parallel view arrays indexed by slot. With a single item the second card is made
 * INVISIBLE, so it keeps its space and the first card keeps its width. Each slot's clicks use
 * item(slot) to open the content or the author's home, or to toggle applause. The applause toggle
 * goes through ShowItemDataViewOld.toggleApplaud, which redraws this whole row.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.ShowItemPair;

/**
 * Row type "pintu": two contents side by side (the second slot stays empty when the row has one),
 * each a cover picture, its author and its applause. A cover opens the content, the author their
 * home, the applause box applauds or takes it back.
 */
public class TopicApplaudDataView extends DataView<ShowItemPair> {

    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each array is indexed by slot: element 0 belongs to the first card and element 1 to the
     * second, in the order the ids are listed.
     */
    @BindViews({R.id.covermapOne, R.id.covermapTwo})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.video_play, R.id.video_play_two})
    View[] videoPlayVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    public TopicApplaudDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.topic_applaud_item, null));
    }

    @Override
    public void bindView(ShowItemPair data) {
        // INVISIBLE rather than GONE, so a one-item row still lays out two columns with the right
        // one blank.
        bigPicListTwoV.setVisibility(data.getList().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Bounded by both 2 and the list size. A third item is ignored, and a single item fills
        // only slot 0.
        for (int i = 0; i < 2 && i < data.getList().size(); i++) {
            ShowItem item = data.getList().get(i);
            // Uses the shared cover helper, which gives null for a content without pictures.
            picVs[i].loadView(ShowItemDataViewOld.cover(item), R.color.image_def);
            // For example, 4 pictures show "4图", while a single picture hides the badge.
            picNumberVs[i].setVisibility(item.getPicsCount() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(item.getPicsCount() + "图");
            videoPlayVs[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            headVs[i].loadView(item.getUser().getHead(), R.color.image_def, true);
            userNameVs[i].setText(item.getUser().getName());
            applaudiconVs[i].setImageResource(item.isApplaud() ? R.drawable.show_zan_on : R.drawable.show_zan);
            applaudsCountVs[i].setText(String.valueOf(item.getApplaudCount()));
        }
    }

    /**
     * Indexes the pair's list directly. Slot-1 handlers assume a second item exists; the second
     * card is hidden when it does not.
     */
    private ShowItem item(int slot) {
        return getData().getList().get(slot);
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        UrlSchemeProxy.showView(context).id(item(0).getId()).go();
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        UrlSchemeProxy.showView(context).id(item(1).getId()).go();
    }

    @OnClick({R.id.head, R.id.user_name})
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(item(0).getUser().getUserId()).go();
    }

    @OnClick({R.id.head_two, R.id.user_name_two})
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(item(1).getUser().getUserId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        // Passes this row, so the whole pair redraws after either card's applause changes.
        ShowItemDataViewOld.toggleApplaud((Activity) context, item(0), this);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        ShowItemDataViewOld.toggleApplaud((Activity) context, item(1), this);
    }
}
