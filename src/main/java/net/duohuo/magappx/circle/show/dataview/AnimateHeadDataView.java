/*
 * Renders a header row for an initiator: head image, group icon, name and a follow button. It has
 * no rank or counts. Tapping the row opens the user's home page. Tapping the button opens that
 * page when the user is already followed; otherwise it waits for login and sends a follow request
 * through attentionToNet. A successful request updates the item's fan flag and calls notifyChange.
 * AnimateHeadDataView_ViewBinding fills the fields and wires both clicks.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView usernameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.attention)
    Button attentionV;


    /**
     * Inflates show_animate_head_two with no parent and sets it as the root view.
     */
    public AnimateHeadDataView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(root);
    }

    /**
     * Bound to item_view. Does nothing until data has been bound.
     */
    @OnClick({R.id.item_view})
    public void headClick() {
        if (getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        }
    }


    @Override
    public void bindView(InitiatorItem data) {
        if (data != null) {
            // The head image uses image_def as its default colour. The group icon is loaded
            // through FrescoResizeUtil.
            headV.loadView(data.getHead(), R.color.image_def, true);
            FrescoResizeUtil.loadPic(levelV,data.getGroupIcoSrc());
            usernameV.setText(data.getName());
            //当前用户是否登录，是否是自己
            boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == data.getUserId();
            // Because checkLogin short-circuits, a logged-out user always gets a visible button.
            // Only a logged-in user's own row hides it.
            attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            // The background and the text both come from isIsFans, so they always agree.
            attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
            attentionV.setText(data.isIsFans() ? "已关注" : "关注");


        }
    }

    @OnClick({R.id.attention})
    public void attentionClick(View view) {
        if (getData() != null) {
            // The fan flag is captured at tap time. The login callback uses this copy.
            final boolean isFans =getData().isIsFans();
            // When the user is already followed, the button just opens the user's home page.
            if (isFans) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            } else {
                //需要登录后进行操作
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // Chooses the branch from the flag captured before login.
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
                                    // Sheet item 1 maps to remove_his 0 and item 2 to remove_his
                                    // 1. Other values are ignored.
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
     * remove_his is sent only when delRemHis is true; the follow call passes false and -1. user_id
     * is always added. The response is handled in the Task callback.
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
                // Only a successful result sets the flag to !delRemHis: true after fansAdd, false
                // after removeRelation. notifyChange then follows.
                if (result.success()) {
                    getData().setIsFans(!delRemHis);
                    notifyChange();
                }
            }
        });
    }

}
