/*
 * Draws a ShowItem as a content row and holds the actions that other rows reuse. bindView calls
 * bindShow to fill text, cover, picture count, place, time, applause avatars and up to five
 * comments. It then sets the divider views from what bindShow left visible, so that order matters.
 * Clicks open the content, flip the item's readAll flag and redraw, open all comments, or show an
 * action sheet. The static cover, toggleApplaud and comment helpers are also used by
 * ShowItemDataView and TopicApplaudDataView.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.Applaud;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A content row of the content tab: its text ("全文" expands it), cover picture, place and time,
 * the avatars of who applauded and the first five comments. "更多" offers applause and commenting.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {

    /**
     * Request code of the comment screen; the content screen reloads its comments on its result.
     */
    public static final int CODE_COMMENT = 5101;

    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.content_more)
    TextView contentMoreV;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.longcontent)
    TextView longcontentV;
    @BindView(R.id.covepic)
    FrescoImageView covepicV;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudboxs;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.comment_line)
    View commentLineV;
    @BindView(R.id.ll_box)
    View llBoxV;
    @BindView(R.id.commentboxtop)
    View commentBoxTopV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.view_long)
    View viewLongV;

    public ShowItemDataViewOld(Context context) {
        this(context, R.layout.show_item_old);
    }

    /**
     * Lets a subclass pass its own layout. That layout must contain every id bound here, because
     * bindShow uses all of them.
     */
    protected ShowItemDataViewOld(Context context, int layout) {
        super(context);
        setView(LayoutInflater.from(context).inflate(layout, null));
    }

    @Override
    public void bindView(ShowItem data) {
        bindShow(data, true);
        // The divider between avatars and comments shows only when both blocks are visible. It
        // reads the visibility bindShow has just set.
        commentLineV.setVisibility(applaudboxs.getVisibility() == View.VISIBLE && commentBox.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The strip above the comment area follows the visibility of the whole
        // applause-and-comment box.
        commentBoxTopV.setVisibility(llBoxV.getVisibility());
    }

    /**
     * Binds the views both row styles have; without showComments the comment box stays hidden.
     */
    void bindShow(ShowItem data, boolean showComments) {
        contentV.setText(data.getContentSpannable());
        // An empty text hides the content view entirely.
        contentV.setVisibility(data.getContent().length() == 0 ? View.GONE : View.VISIBLE);
        // Clamped to six lines only while the text needs "全文" and is not expanded. For example,
        // needShowMore true and readAll false gives 6 lines and the label "全文"; readAll true gives
        // unlimited lines and "收起".
        contentV.setMaxLines(data.isReadAll() || !data.needShowMore() ? Integer.MAX_VALUE : 6);
        contentMoreV.setVisibility(data.needShowMore() ? View.VISIBLE : View.GONE);
        contentMoreV.setText(data.isReadAll() ? "收起" : "全文");
        String cover = cover(data);
        // With no cover the picture area is hidden, but covepicV is still given the null cover.
        viewLongV.setVisibility(cover == null ? View.GONE : View.VISIBLE);
        covepicV.loadView(cover, R.color.image_def);
        videoPlayV.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
        // The count badge appears only for two or more pictures, for example 3 gives "3图". The
        // text is set even while hidden.
        longcontentV.setVisibility(data.getPicsCount() > 1 ? View.VISIBLE : View.GONE);
        longcontentV.setText(data.getPicsCount() + "图");
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        time.setText(data.getCreateTimeStr());

        List<Applaud> applauds = data.getApplauds();
        // A null applause list counts as zero, which hides the avatar box.
        int applaudNum = applauds == null ? 0 : applauds.size();
        applaudboxs.setVisibility(applaudNum > 0 ? View.VISIBLE : View.GONE);
        // The label uses the server count, which can exceed the avatars drawn: for example, 40
        // applauses show "40人赞过" with at most six faces.
        applaudsCount.setText(data.getApplaudCount() + "人赞过");
        // Removes every child after the first, so avatars from an earlier bind do not pile up when
        // the row is reused.
        applaudboxs.removeViews(1, applaudboxs.getChildCount() - 1);
        // Each avatar is a 24dp square with a left margin of a quarter of that; for example, 72 px
        // gives an 18 px margin.
        int size = IUtil.dip2px(context, 24);
        // Draws at most six avatars, even when the list holds more.
        for (int i = 0; i < applaudNum && i < 6; i++) {
            FrescoImageView headV = new FrescoImageView(context);
            headV.loadView(applauds.get(i).getHead(), R.color.image_def, true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 4;
            applaudboxs.addView(headV, params);
        }

        // Comment view i is shown only when the list has more than i entries, as "name：content".
        // For example, two comments show the first two views and hide the other three.
        // getCommentList must not return null here.
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<Comment> comments = data.getCommentList();
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < comments.size() ? View.VISIBLE : View.GONE);
            if (i < comments.size()) {
                commentVs[i].setText(comments.get(i).getUserName() + "：" + comments.get(i).getContent());
            }
        }
        // "查看全部N条评论" follows the hasMoreComment flag, not the number of comments drawn.
        commentMore.setVisibility(data.isHasMoreComment() ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.getCommentTotalCount() + "条评论");
        // The comment box needs both showComments and at least one comment.
        commentBox.setVisibility(showComments && !comments.isEmpty() ? View.VISIBLE : View.GONE);
        // The outer box shows when either avatars or the comment box are visible; with neither,
        // the whole area collapses.
        llBoxV.setVisibility(applaudNum > 0 || commentBox.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * The thumbnail of the content's first picture, or null without pictures.
     */
    static String cover(ShowItem item) {
        // Returns null when the picture list is null or empty, and otherwise the first picture's
        // thumbnail URL.
        return item.getPics() == null || item.getPics().isEmpty() ? null : item.getPics().get(0).getTburl();
    }

    @OnClick({R.id.content, R.id.item_view})
    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    @OnClick({R.id.content_more, R.id.more, R.id.comment_more})
    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            // The flag lives on the item, so the expanded state survives rebinding the row.
            // notifyChange redraws the row with the new line limit and label.
            getData().setReadAll(!getData().isReadAll());
            notifyChange();
        } else if (view.getId() == R.id.comment_more) {
            UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("true").go();
        } else {
            // The "更多" button. The first label reflects the current state, "取消赞" when already
            // applauded and "赞" otherwise.
            ActionSheet actionSheet = new ActionSheet(context);
            actionSheet.setItems(new String[]{getData().isApplaud() ? "取消赞" : "赞", "评论"});
            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                @Override
                public void onAction(Integer item) {
                    if (item == 1) {
                        toggleApplaud((Activity) context, getData(), ShowItemDataViewOld.this);
                    } else {
                        comment((Activity) context, getData().getId());
                    }
                }
            });
            actionSheet.show((Activity) context);
        }
    }

    @OnClick(R.id.applauds)
    public void applaudsClick() {
        // Opens the list of people who applauded, with the content id passed as a content_id query
        // parameter.
        UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?content_id=" + getData().getId()).go();
    }

    /**
     * After login, applauds the content or takes the applause back; on success the item's
     * applause list and count change and the row is drawn again.
     */
    static void toggleApplaud(Activity activity, final ShowItem item, final DataView row) {
        // The request is made only inside onLogin, once afterLogin calls it back.
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the state at tap time: an applauded item calls
                // cancelApplaud, otherwise addApplaud.
                Net.url(item.isApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud)
                        .param("content_id", item.getId())
                        .get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // Reads the flag again when the response arrives and updates
                                    // the list and count only on success. On failure the item and
                                    // row stay as they were.
                                    if (item.isApplaud()) {
                                        item.cancelMyApplaud();
                                        // The count is adjusted by one locally rather than fetched
                                        // again; for example, 40 becomes 39 on cancel.
                                        item.setApplaudCount(item.getApplaudCount() - 1);
                                    } else {
                                        item.addMyApplaud();
                                        item.setApplaudCount(item.getApplaudCount() + 1);
                                    }
                                    // Flipped last, because the branch above must see the old
                                    // value.
                                    item.setApplaud(!item.isApplaud());
                                    // Redraws whichever row was passed in; for a pair row that is
                                    // both cards.
                                    row.notifyChange();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Opens the comment screen, which posts the text as "content" to the content's comment
     * endpoint.
     */
    public static void comment(Activity activity, Object contentId) {
        // The content id is appended as a query parameter. The comment screen is started for
        // result with CODE_COMMENT, so the calling activity receives that code back.
        UrlSchemeProxy.comment(activity).postUrl(API.Show.commentAdd + "?content_id=" + contentId)
                .contentKey("content").hint("写评论...").goForResult(CODE_COMMENT);
    }
}
