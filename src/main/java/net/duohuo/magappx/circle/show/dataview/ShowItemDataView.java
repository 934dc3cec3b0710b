/*
 * Extends the older content row with an author header, a comment count and an applause icon. It
 * reuses bindShow for the views both styles share. Each bind and body click checks whether the
 * context is ShowDetailActivity. There the header is hidden, the comment box stays hidden, and
 * body taps do nothing. Applause and comment buttons go through the static helpers of
 * ShowItemDataViewOld; share builds a share card through UrlSchemeProxy.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * Row type "show_item": a content row with its author on top and a bar to share, comment and
 * applaud ("zan"). On the content screen it is that screen's header: no author, no comment box.
 */
public class ShowItemDataView extends ShowItemDataViewOld {

    @BindView(R.id.headView)
    LinearLayout headView;
    @BindView(R.id.connectView)
    LinearLayout connectView;
    @BindView(R.id.view_share)
    View viewShare;
    @BindView(R.id.item_view)
    LinearLayout itemV;
    @BindView(R.id.comment)
    TextView commentV;
    @BindView(R.id.zan)
    ImageView zanPic;

    /**
     * Not annotation-bound. They are found inside headView in the constructor.
     */
    FrescoImageView headV;
    TextView userNameV;

    public ShowItemDataView(Context context) {
        // The lookups below depend on headView being set while the super constructor sets the
        // show_item view.
        super(context, R.layout.show_item);
        headV = (FrescoImageView) headView.findViewById(R.id.head);
        userNameV = (TextView) headView.findViewById(R.id.user_name);
    }

    @Override
    public void bindView(ShowItem data) {
        boolean detail = context instanceof ShowDetailActivity;
        // On the detail screen showComments is false, so the comment box stays hidden. The header
        // below is still filled, even though it is hidden.
        bindShow(data, !detail);
        headView.setVisibility(detail ? View.GONE : View.VISIBLE);
        headV.loadView(data.getUser().getHead(), R.color.image_def, true);
        userNameV.setText(data.getUser().getName());
        zanPic.setImageResource(data.isApplaud() ? R.drawable.show_zan_on : R.drawable.show_zan);
        // For example, 12 comments gives "评论 12"; a count of zero or less gives just "评论".
        commentV.setText(data.getCommentTotalCount() > 0 ? "评论 " + data.getCommentTotalCount() : "评论");
    }

    /**
     * Also listens on longcontent, which the parent's handler does not. On the detail screen taps
     * are ignored rather than opening the same content again.
     */
    @Override
    @OnClick({R.id.content, R.id.longcontent, R.id.item_view})
    public void itemClick() {
        if (!(context instanceof ShowDetailActivity)) {
            super.itemClick();
        }
    }

    @OnClick(R.id.zan)
    public void zanClick() {
        // The context must be an Activity for this cast, as in commentClick.
        toggleApplaud((Activity) context, getData(), this);
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        comment((Activity) context, getData().getId());
    }

    /**
     * Opens the share card with the content's text, author and, when it has one, its link.
     */
    @OnClick(R.id.share)
    public void setShare(View view) {
        UrlSchemeProxy.ShareCard shareCard = UrlSchemeProxy.shareCard(context).des(getData().getContent()).userId(getData().getUser().getUserId());
        // Only the first sharedata entry supplies a link. A null or empty list leaves the card
        // without one.
        if (getData().getSharedata() != null && !getData().getSharedata().isEmpty()) {
            shareCard.linkUrl(getData().getSharedata().get(0).getLinkurl());
        }
        shareCard.go();
    }
}
