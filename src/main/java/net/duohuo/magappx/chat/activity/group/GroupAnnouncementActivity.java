/*
 * Displays a group's current announcement. onCreate sets the title and posts a request for the
 * announcement by group id, then fills the publisher's name, avatar, time and text from the
 * response, showing an empty-state placeholder when there is no text. Managers get a "管理" action
 * that opens the edit screen with the current text. The activity listens on the event bus for
 * "announcementSend", which the edit screen fires after a successful publish, and closes itself
 * when it arrives.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {

    @BindView(R.id.list_empty_image)
    ImageView imageView;
    @BindView(R.id.listview_empty)
    RelativeLayout listviewEmpty;
    @BindView(R.id.list_empty_text)
    TextView listEmptyText;
    @BindView(R.id.group_announcement_name)
    TextView groupAnnouncementName;
    @BindView(R.id.group_announcement_time)
    TextView groupAnnouncementTime;
    @BindView(R.id.group_announcement_avatar)
    SimpleDraweeView groupAnnouncementAvatar;
    @BindView(R.id.group_announcement_content)
    TextView groupAnnouncementContent;
    /**
     * Set in onCreate and used again in onDestroy, so the listener is removed under the same key
     * it was registered with.
     */
    private EventBus bus;

    /**
     * Read from the "group_id" extra and used both as the groupid request parameter and as the
     * group passed to the edit screen.
     */
    @Extra(name = "group_id")
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement);
        initView();
        initData();
        bus = Ioc.get(EventBus.class);

        bus.clearEvents("announcementSend");
        // The listener key is the class name, and onDestroy uses the same key. After a publish
        // from the edit screen, this screen finishes as well.
        bus.registerListener("announcementSend",getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return false;
            }
        });
    }

    private void initData() {

        Net net = Net.url("https://api.chatservice.example/mag/easemob/ChatGroups/getChatGroupAnnouncement");
        net.param("groupid",group_id);
        net.cache();
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    JSONObject jsonObject = result.getData();
                    String name = jsonObject.getString("public_user_name");
                    int publicUserId = jsonObject.getInteger("public_user_id");
                    String avatar = jsonObject.getString("public_user_head");
                    // is_manager alone decides whether the manage action is added.
                    boolean isManager = jsonObject.getBoolean("is_manager");
                    int isAll = jsonObject.getInteger("is_all_silence");
                    // Declared final because the click listener captures it. The edit screen
                    // therefore receives the text as loaded here, not any later version.
                    final String announcementContent = jsonObject.getString("announcement");
                    String time = jsonObject.getString("public_time_str");
                    groupAnnouncementName.setText(name);
                    groupAnnouncementAvatar.setImageURI(avatar);
                    groupAnnouncementTime.setText(time);
                    groupAnnouncementContent.setText(announcementContent);
                    // Testing the TextView rather than the string covers both a null and an empty
                    // announcement, since setText(null) leaves the view empty. For example,
                    // announcement null shows the placeholder "暂无群公告".
                    if(TextUtils.isEmpty(groupAnnouncementContent.getText())){
                        listviewEmpty.setVisibility(View.VISIBLE);
                        listEmptyText.setText("暂无群公告");
                        imageView.setImageResource(R.drawable.defaultpage_groupchat_announcement);
                    }else {
                        listviewEmpty.setVisibility(View.GONE);
                    }
                    if(isManager){
                        // Non-managers never get an action button, because nothing is set when
                        // isManager is false.
                        getNavigator().setActionText("管理", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UrlSchemeProxy.announcementEdit(GroupAnnouncementActivity.this)
                                        .group_id(group_id)
                                        .group_announcement(announcementContent)
                                        .go();
                            }
                        });
                    }
                }
            }
        });

    }

    private void initView() {
        getNavigator().setTitle("群公告");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate, so later announcementSend events no longer
        // reach this destroyed screen.
        bus.unregisterListener("announcementSend",getClass().getName());
    }
}
