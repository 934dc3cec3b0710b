/*
 * Lists recent IM conversations as share targets. Each row shows a group (tribe) or a one-to-one
 * contact with an avatar and a name. Tapping a row opens a share popup aimed at that target, and
 * the host activity closes after a successful send. Group rows prefer a ConversationInfo cached as
 * JSON in shared preferences over the tribe's own icon and name. Contact rows read the profile
 * from the IM contact service; if it is absent or incomplete, they fetch it and redraw the list
 * when it arrives. The constructor registers a profile listener that release must later remove,
 * and the context must be an Activity because click and fetch callbacks cast it.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.gingko.presenter.contact.IContactProfileUpdateListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.AliConversationListBean;
import net.duohuo.magappx.chat.bean.ConversationInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class ContactsAdapter extends BaseAdapter {

    /**
     * Must be an Activity: the click handlers and the profile-fetch callback cast it to show the
     * popup, finish the screen and post to the UI thread.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<AliConversationListBean> conversationList;
    /**
     * Content handed to every ShareToChatPopWindow opened from a row.
     */
    Share share;
    /**
     * Kept so release can pass the very same instance to removeProfileUpdateListener.
     */
    private IContactProfileUpdateListener profileUpdateListener;

    public ContactsAdapter(Context context, List<AliConversationListBean> conversationList, Share share) {
        this.context = context;
        this.conversationList = conversationList;
        this.share = share;
        // The assignment inside the argument stores the listener while registering it, so release
        // can find it later.
        AlichatHelper.getInstance().getImCore().getContactService().addProfileUpdateListener(profileUpdateListener = new IContactProfileUpdateListener() {
            @Override
            public void onProfileUpdate(String userId, String appkey) {

            }

            @Override
            public void onProfileUpdate() {

            }
        });
    }

    /**
     * Removes the profile listener that the constructor added; the screen calls it when destroyed.
     */
    public void release() {
        AlichatHelper.getInstance().getImCore().getContactService().removeProfileUpdateListener(profileUpdateListener);
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null, so a caller that needs the bean must index conversationList
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and bind only for a new row; a recycled row gets its holder back from the tag,
        // so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AliConversationListBean aliConversationListBean = conversationList.get(position);

        YWConversation conversation = aliConversationListBean.getConversation();
        // Tribe conversations take this branch; every other type falls to the else branch, which
        // casts the body to a P2P body.
        if (conversation.getConversationType() == YWConversationType.Tribe) {
            YWTribeConversationBody yWTribeConversationBody = (YWTribeConversationBody) conversation.getConversationBody();
            final YWTribe yWTribe = yWTribeConversationBody.getTribe();
            long tribId = yWTribe.getTribeId();

            // The cache key is the tribe id as a decimal string, so tribe 1234 is looked up under
            // "1234".
            String conversationsInfo = Ioc.get(SharedPreferencesUtil.class).getConversationInfo(yWTribe.getTribeId() + "");
            ConversationInfo conversationInfo = JSON.parseObject(conversationsInfo, ConversationInfo.class);
            // If parsing gives no object, the row uses the tribe's own icon and name.
            if (conversationInfo == null) {
                viewHolder.friendFansAvatar.setImageURI(yWTribe.getTribeIcon());
                viewHolder.friendFansName.setText(yWTribe.getTribeName());
            } else {
                viewHolder.friendFansAvatar.setImageURI(conversationInfo.getAvatar());
                viewHolder.friendFansName.setText(conversationInfo.getName());
            }
            // The listener is replaced on each bind, so a recycled row always targets the tribe it
            // now shows, through the captured tribId.
            viewHolder.fansItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the group form of the popup, taking the tribe id and true; the
                    // contact branch uses the form that takes only the user id.
                    ShareToChatPopWindow shareToChatPopWindow = new ShareToChatPopWindow(context, share, tribId, true);
                    shareToChatPopWindow.show((Activity) context);
                    shareToChatPopWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                        @Override
                        public void sendSucess() {
                            ((Activity) context).finish();
                        }
                    });
                }
            });


        } else {

            // The conversation body supplies only the contact's ids; the full profile is looked up
            // in the next step.
            IYWContact yWContact = ((YWP2PConversationBody) conversation.getConversationBody()).getContact();


            String appkey = yWContact.getAppKey();
            String userId = yWContact.getUserId();
            // The service's stored profile replaces the body's contact and may be null.
            yWContact = AlichatHelper.getInstance().getImCore().getContactService().
                    getContactProfileInfo(userId, appkey);
            // Profile missing or incomplete: fetch it and refresh the list once it arrives
            if (yWContact == null || TextUtils.isEmpty(yWContact.getShowName()) || TextUtils.isEmpty(yWContact.getAvatarPath())) {
                List<String> userIds = new ArrayList<>();
                userIds.add(userId);
                AlichatHelper.getInstance().getImCore().getContactService().fetchUserProfiles(userIds, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        // objects[0] is treated as the list of fetched contacts. A redraw runs
                        // only when the list is non-empty, and it is posted to the UI thread.
                        // getView then reads the now-cached profile again through
                        // getContactProfileInfo.
                        if (((ArrayList<IYWContact>) objects[0]).size() > 0) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            }

            // A null profile sets an empty avatar and name, so a recycled row never keeps the
            // previous contact's data. An incomplete profile shows whatever it has until the fetch
            // triggers a redraw.
            viewHolder.friendFansAvatar.setImageURI(yWContact == null ? "" : yWContact.getAvatarPath());

            viewHolder.friendFansName.setText(yWContact == null ? "" : yWContact.getShowName());

            viewHolder.fansItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // userId is the id taken before the profile lookup, so it stays valid even
                    // when the profile is null.
                    ShareToChatPopWindow shareToChatPopWindow = new ShareToChatPopWindow(context, share, userId);
                    shareToChatPopWindow.show((Activity) context);
                    shareToChatPopWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                        @Override
                        public void sendSucess() {
                            ((Activity) context).finish();
                        }
                    });
                }
            });
        }

        return convertView;
    }

    /**
     * ButterKnife fills each field from the row view by the id in its annotation; the ids must all
     * exist in dataview_fans_show, or binding fails.
     */
    static class ViewHolder {
        @BindView(R.id.fans_item)
        View fansItem;
        @BindView(R.id.friend_fans_avatar)
        SimpleDraweeView friendFansAvatar;
        @BindView(R.id.friend_fans_name)
        TextView friendFansName;
        @BindView(R.id.level)
        SimpleDraweeView levelV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
