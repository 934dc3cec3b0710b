/*
 * Shows one forum item as a list row. The constructor inflates the row layout and sizes the three
 * grid image views to a third of the screen width. It also keeps those views and their play badges
 * in arrays for bindView. bindView fills the title, summary, click text, time and pictures from a
 * ForumDataItem. One or two pictures show as a single large image, and three or more as a
 * three-slot grid, with a play badge on each picture that has a video URL. A tap on the row, the
 * summary or any picture opens the item's link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV; // 标题
    @BindView(R.id.click)
    TextView clickV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.pic_box)    //组图容器
    LinearLayout picBoxV;
    @BindView(R.id.pic)
    FrescoImageView bigPicV; //大图模式
    @BindView(R.id.pic1)
    FrescoImageView pic1V; //图片容器
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.video_play_1)
    ImageView videoPlay1;
    @BindView(R.id.video_play_2)
    ImageView videoPlay2;
    @BindView(R.id.video_play_3)
    ImageView videoPlay3;
    @BindView(R.id.content)
    TextView contentV; //摘要

    /**
     * Pixel size of each grid picture, computed once by setPic.
     */
    int width;
    int height;

    Context contextV;
    MagBaseActivity activity;

    FrescoImageView[] picVs;

    ImageView[] videoPlays;

    public FroumDataViewStyleNormal(Context context) {
        super(context);
        this.contextV = context;
        // The cast throws if the context is not a MagBaseActivity.
        activity = (MagBaseActivity) context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.forum_content_item, null);
        this.setView(rootView);
        // setPic and the arrays read pic1V to pic3V and the badges; an array keeps the references
        // present when it is built, so building it while those fields are null would leave nulls
        // in it.
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlays = new ImageView[]{videoPlay1, videoPlay2, videoPlay3};
    }


    /**
     * All seven ids lead to the same action: the link of this view's data is opened through
     * UrlScheme with the view's context.
     */
    @OnClick({R.id.thread_item_layout, R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic, R.id.pic_box, R.id.content})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic:
            case R.id.pic_box:
            case R.id.content:
            case R.id.thread_item_layout:
                UrlScheme.toUrl(context, getData().getLink());
                break;
        }

    }


    /**
     * 图片容器布局设置宽高, 三等分屏幕宽度, 宽高比 95:68
     */
    public void setPic() {
        // Example: on a 1080 px display where dip2px(context, 30f) gives 90, width is (1080 - 90)
        // / 3 = 330 and height is 330 / 95 * 68 = 236.2, truncated to 236; the large picture is
        // not resized.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30f)) / 3;
        height = (int) ((float) width / 95 * 68);
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Writes the size into the view's existing layout params, which must be non-null, and sets
     * them back so the new size is applied.
     */
    public void layoutPic(FrescoImageView v, int w, int h) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = w;
        params.height = h;
        v.setWidthAndHeight(w, h);
        v.setLayoutParams(params);
    }


    @Override
    public void bindView(final ForumDataItem data) {
        List<ForumDataItem.PicsData> pics = data.getPics();
        if (!TextUtils.isEmpty(data.getDes())) {
            // LinkMovementMethod lets links in the parsed summary react to taps; an empty summary
            // hides the view so it takes no space.
            contentV.setMovementMethod(LinkMovementMethod.getInstance());
            contentV.setText(TextFaceUtil.parseFaceLink(data.getDes()));
            contentV.setVisibility(View.VISIBLE);
        } else {
            contentV.setVisibility(View.GONE);
        }
        // An empty click value shows the user name with a zero count, as in "abc 0阅读"; otherwise
        // the name and click value are joined with one space.
        clickV.setText(TextUtils.isEmpty(data.getClick()) ? data.getUserName() + " 0阅读" : data.getUserName() + " " + data.getClick());
        timeV.setText(data.getLastpost());
        // The avatar is hidden for every item in this style.
        headV.setVisibility(View.GONE);

        // Each bind first hides all three grid slots and badges so nothing from an earlier bind
        // stays visible.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlays[i].setVisibility(View.GONE);
        }

        // Exactly one picture gives a two-line title; none, or two or more, give one line.
        if(pics != null && pics.size() == 1){
            titleV.setMaxLines(2);
        }else{
            titleV.setMaxLines(1);
        }
        titleV.setText(data.getTitleSpannable());
        // A null or empty list hides the large picture, its badge and the grid together.
        if (pics == null || pics.size() == 0) {
            bigPicV.setVisibility(View.GONE);
            videoPlay.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        } else {
            // At most three pictures are shown. With one or two, the first fills the large
            // picture; three or more fill the grid, so five pictures show the first three.
            int length = pics.size() > 3 ? 3 : pics.size();
            for (int i = 0; i < length; i++) {
                // With one or two pictures only index 0 is handled before the break, so a second
                // picture is never shown.
                if (length == 1 || length == 2) {
                    picBoxV.setVisibility(View.GONE);
                    bigPicV.setVisibility(View.VISIBLE);
                    // The play badge appears only when the picture has a non-empty video URL.
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay.setVisibility(View.GONE);
                    } else {
                        videoPlay.setVisibility(View.VISIBLE);
                    }
                    bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                    break;
                } else {
                    // In grid mode slot i gets picture i and its own badge, with the large picture
                    // and its badge hidden.
                    bigPicV.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlays[i].setVisibility(View.GONE);
                    } else {
                        videoPlays[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }


}
