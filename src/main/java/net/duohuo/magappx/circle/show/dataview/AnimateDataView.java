/*
 * Renders one row of a ranked user list. The row's 0-based position becomes a 1-based rank, and
 * the top three ranks get a medal image and their own rank colour. The row also shows the user's
 * head, name, group icon, like and reply counts, and a follow button. Tapping the row opens the
 * user's home page. Tapping the follow button opens that page if the user is already followed;
 * otherwise it waits for login and sends a follow request through attentionToNet. A successful
 * request flips the item's fan flag and calls notifyChange. AnimateDataView_ViewBinding fills the
 * annotated fields and wires both click handlers.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Binds an AnimateItem, and reads getPosition() to decide how the rank is drawn.
 */
public class AnimateDataView extends DataView<AnimateItem> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView usernameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.ranking)
    TextView randkingV;
    @BindView(R.id.head_tag)
    ImageView headTagV;
    @BindView(R.id.attention)
    Button attentionV;
    /**
     * The three rank colours are resolved once, when binding, and bindView uses them only for
     * ranks 1 to 3.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;
    @BindColor(R.color.rank_second)
    int rankSecond;
    @BindColor(R.color.rank_third)
    int rankThird;

    /**
     * The layout is inflated with no parent and handed to setView as the row's root.
     */
    public AnimateDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(root);
    }

    /**
     * Wired to the whole row, and ignored until data has been bound.
     */
    @OnClick({R.id.item_view})
    public void headClick() {
        if (getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        }
    }


    @Override
    public void bindView(AnimateItem data) {
        if (data != null) {
            // The addition runs left to right, so the int sum comes first: position 4 gives "5",
            // not "41".
            randkingV.setText(getPosition() + 1 + "");
            // Every branch sets the tag's visibility and the rank's colour, so a rebind never keeps
            // a previous rank's medal. Ranks above 3 hide the tag and take the layout's grey.
            switch (getPosition() + 1) {
                case 1:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_first);
                    randkingV.setTextColor(rankFirst);
                    break;
                case 2:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_second);
                    randkingV.setTextColor(rankSecond);
                    break;
                case 3:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_third);
                    randkingV.setTextColor(rankThird);
                    break;
                default:
                    headTagV.setVisibility(View.GONE);
                    randkingV.setTextColor(context.getResources().getColor(R.color.grey_dark));
            }
            // The head image loads with the image_def colour as its default.
            headV.loadView(data.getHead(), R.color.image_def, true);
            usernameV.setText(data.getName());
            FrescoResizeUtil.loadPic(levelV,data.getGroupIcoSrc());
            // For 12 applauds and 3 replies, this builds "收到12个赞 · 3条回复".
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("收到").append(data.getApplaudCount()).append("个赞 · ")
                    .append(data.getReplyCount()).append("条回复");
            desV.setText(stringBuilder);

            //当前用户是否登录，是否是自己
            boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUserId();
            // checkLogin short-circuits, so a logged-out user always sees the button. A logged-in
            // user whose id matches the row's user id sees no button.
            attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            // The background and the label both follow isIsFans, so they always show the same
            // state.
            attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
            attentionV.setText(data.isIsFans() ? "已关注" : "关注");


        }
    }

    /**
     * The fan flag is copied into a final local at tap time, and the login callback uses that copy
     * instead of re-reading the data.
     */
    @OnClick({R.id.attention})
    public void attentionClick(View view) {
        if (getData() != null) {
            final boolean isFans =getData().isIsFans();
            // When the user is already followed, the button acts like a row tap and opens the
            // user's home page.
            if (isFans) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            } else {
                //需要登录后进行操作
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // isFans is the value captured at tap time, so this branch is chosen from
                        // the state before login.
                        if (!isFans) {
                            attentionToNet("https://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                        } else { //取消关注，弹出ActionSheet
                            ActionSheet actionSheet = new ActionSheet(context);
                            View topV = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                            TextView desV = (TextView) topV.findViewById(R.id.name);
                            desV.setTextColor(context.getResources().getColor(R.color.grey_light));
                            desV.setText("确定要取消关注吗");
                            actionSheet.addItemView(topV);
                            String[] items;

                            items = new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"};

                            actionSheet.setItems(items);
                            actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                                @Override
                                public void onAction(Integer item) {
                                    // Sheet item 1 sends remove_his 0 and item 2 sends remove_his
                                    // 1. Any other value sends nothing.
                                    if (1 == item) {
                                        attentionToNet("https://app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                                    } else if (2 == item) {
                                        attentionToNet("https://app.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                                    }

                                }
                            });
                            actionSheet.show((Activity) context);

                        }
                    }
                });
            }
        }
    }

    /**
     * delRemHis controls whether remove_his is added, and remHis is read only in that case; the
     * follow call passes false and -1. user_id is always sent. The request goes through Net.get,
     * and the result arrives in the Task callback.
     */
    public void attentionToNet(String url, boolean delRemHis, int remHis) {
        Net net = Net.url(url);
        if (delRemHis) {
            net.param("remove_his", remHis); //删除对方粉丝
        }
        net.param("user_id", getData().getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The flag and the redraw change only on a successful result.
                if (result.success()) {
                    // The fansAdd call passes false, so the flag becomes true. The removeRelation
                    // calls pass true, so the flag becomes false. notifyChange then lets the row
                    // show the new state.
                    getData().setIsFans(!delRemHis);
                    notifyChange();
                }
            }
        });
    }

}
