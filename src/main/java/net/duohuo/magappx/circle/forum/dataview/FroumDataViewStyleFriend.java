/*
 * bindView shows the author, time and title, then lays out the pictures by count, capped at three:
 * none hides the box, one uses the large view, and two or three fill the row of cells. click()
 * sends a tap on the head to the author's home and a tap on the applaud box to applaud. Every
 * other bound view opens the thread link. The static applaud is also used by FroumDataView.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

/**
 * Forum list item in the friend style: the author on top, the title, one large picture or a row
 * of up to three, reads and applauds. The author opens their home, the applaud box applauds.
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

    @BindView(net.duohuo.core.R.id.top)
    LinearLayout topV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView videoPlay1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView videoPlay2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView videoPlay3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;

    public FroumDataViewStyleFriend(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_friend_item, null));
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        userNameV.setText(data.getUserName());
        FrescoResizeUtil.loadPic(sexV, data.getSex());
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        List<ForumDataItem.PicsData> pics = data.getPics();
        // With null pictures the count is 0, and more than three are capped. For example, 5
        // pictures give 3 cells and 1 picture gives the large view.
        int count = pics == null ? 0 : Math.min(pics.size(), 3);
        // With no pictures the whole picture box is hidden.
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // One picture shows large; two or three fill the row, leaving unused cells blank.
        ((View) bigPicV.getParent()).setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        // The large view and its video mark are set only for a single picture.
        if (count == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
        }
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] playVs = {videoPlay1V, videoPlay2V, videoPlay3V};
        // A cell is used only when the row is showing (count above 1) and its index is below
        // count. For example, 2 pictures fill cells 0 and 1 and leave cell 2 INVISIBLE, so it
        // keeps its place in the row. Because shown is checked first, pics.get(i) is never called
        // for unused cells or for a null list.
        for (int i = 0; i < 3; i++) {
            boolean shown = count > 1 && i < count;
            picVs[i].setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            playVs[i].setVisibility(shown && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            if (shown) {
                // Pictures load only into cells that are shown.
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        clickNumberV.setText(data.getClick());
        zanV.setImageResource(data.isApplaud() ? R.drawable.business_like_on : R.drawable.business_like_off);
        numnberZan.setText(String.valueOf(data.getApplauds()));
    }

    /**
     * Every listed id not named in the switch, such as the top bar, the picture box and each
     * picture, opens the thread's link.
     */
    @OnClick({net.duohuo.core.R.id.top, R.id.head, R.id.pic_box, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.thumbs_up})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            case R.id.thumbs_up:
                applaud(getData(), this);
                break;
            default:
                UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * Applauds the thread, or takes the applause back; on success the row shows the new state.
     */
    static void applaud(final ForumDataItem item, final DataView<?> row) {
        // The endpoint depends on the current state: an applauded thread is un-applauded and any
        // other is applauded. The thread id is sent as "tid".
        Net.url(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud).param("tid", item.getId()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The count is adjusted using the old flag before the flag flips. For example,
                    // an applauded thread with 10 applauds becomes 9 and not applauded. On failure
                    // nothing changes.
                    item.setApplauds(item.getApplauds() + (item.isApplaud() ? -1 : 1));
                    item.setApplaud(!item.isApplaud());
                    // Tells the row to show the changed item, so the icon and count follow the new
                    // state.
                    row.notifyChange();
                }
            }
        });
    }
}
