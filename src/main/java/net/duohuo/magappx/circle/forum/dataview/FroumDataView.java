/*
 * bindView fills the two slots from the first two entries of the item's item list, using paired
 * views where index 0 is the first slot and 1 the second. The click handlers look the item up
 * again through item(slot), so they always act on the item bound at the time of the click.
 * Applause goes through FroumDataViewStyleFriend.applaud with this row, so a successful change is
 * shown here.
 */
package net.duohuo.magappx.circle.forum.dataview;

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
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

/**
 * Forum list row with two picture threads side by side, the two threads of the item's items
 * (the second slot stays blank without one). Each slot shows its cover, picture count, video
 * mark, author and applauds; the cover opens the thread, the author their home.
 */
public class FroumDataView extends DataView<ForumDataItem> {

    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each array holds the first slot's view at index 0 and the second slot's at index 1, matching
     * the item index in bindView.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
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

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_two_item, null));
    }

    @Override
    public void bindView(ForumDataItem data) {
        // INVISIBLE rather than GONE keeps the second slot's space when there is only one item.
        bigPicListTwoV.setVisibility(data.getItems().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Entries after the second are ignored.
        for (int i = 0; i < data.getItems().size() && i < 2; i++) {
            ForumDataItem item = data.getItems().get(i);
            boolean hasPic = item.getPics() != null && !item.getPics().isEmpty();
            // The cover is the first picture's thumbnail. Without pictures, null is loaded with
            // the image_def colour.
            picVs[i].loadView(hasPic ? item.getPics().get(0).getTburl() : null, R.color.image_def);
            // The video mark shows only when the first picture has a video URL.
            videoPlayVs[i].setVisibility(hasPic && !TextUtils.isEmpty(item.getPics().get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
            // For example, 4 pictures give the text "4图".
            picNumberVs[i].setText(item.getPicsCount() + "图");
            headVs[i].loadView(item.getHead(), R.color.image_def, true);
            userNameVs[i].setText(item.getUserName());
            applaudiconVs[i].setImageResource(item.isApplaud() ? R.drawable.business_like_on : R.drawable.business_like_off);
            applaudsCountVs[i].setText(String.valueOf(item.getApplauds()));
        }
    }

    /**
     * Reads the item from the currently bound data, not from a copy kept at bind time.
     */
    private ForumDataItem item(int slot) {
        return getData().getItems().get(slot);
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        UrlScheme.toUrl(context, item(0).getLink());
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        UrlScheme.toUrl(context, item(1).getLink());
    }

    @OnClick(R.id.headView)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(item(0).getUserId()).go();
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(item(1).getUserId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        FroumDataViewStyleFriend.applaud(item(0), this);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        FroumDataViewStyleFriend.applaud(item(1), this);
    }
}
