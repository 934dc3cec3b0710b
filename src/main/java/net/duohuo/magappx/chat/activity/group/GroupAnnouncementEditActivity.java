/*
 * Lets a manager edit and publish a group announcement. initView preloads the passed text and adds
 * a "完成" (done) action that asks for confirmation before posting the edited text for the group. On
 * success it shows a toast and fires "announcementSend" on the event bus. This screen and the
 * announcement view both listen for that event and finish, so both close after a publish. A
 * failure shows a retry toast and keeps the editor open with its text.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;

@SchemeName("announcementEdit")
public class GroupAnnouncementEditActivity extends MagBaseActivity {

    @BindView(R.id.group_edit_announcement)
    EditText groupEditAnnouncement;
    /**
     * Both extras come from the announcement view's manage action: the group id and the text it
     * showed.
     */
    @Extra(name = "group_id")
    String groupId;
    @Extra(name = "group_announcement")
    String announcementContent;
    private EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement_edit);
        initView();
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        // This screen's own listener is what closes it after its own successful publish fires the
        // event.
        bus.registerListener("announcementSend",getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return true;
            }
        });
    }

    private void initView() {
        getNavigator().setTitle("群公告");
        // The incoming text goes through TextFaceUtil.parseFaceLink before display. What gets
        // posted is the EditText's current string, not the original extra.
        groupEditAnnouncement.setText(TextFaceUtil.parseFaceLink(announcementContent));
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ioc.get(IDialog.class).showDialog(GroupAnnouncementEditActivity.this, "提示", "确认以后将展示给所有群成员，确定更新？", "取消", "确定", new DialogCallBack() {
                    @Override
                    public void onClick(int what) {
                        // Only the positive button, the confirm choice, sends the request. Any
                        // other choice leaves the text unpublished.
                        if(what == DialogInterface.BUTTON_POSITIVE){
                            Net net = Net.url("https://api.chatservice.example/mag/easemob/ChatGroups/publicAnnouncement");
                            net.param("groupid",groupId);
                            // The content is read when the user confirms, so it includes every
                            // edit made up to that moment.
                            net.param("content",groupEditAnnouncement.getText().toString());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()){
                                        //发布成功
                                        Toast.makeText(getApplicationContext(),"发布成功",Toast.LENGTH_SHORT).show();
                                        // The published text rides along as the event payload. The
                                        // listeners shown here ignore it and only finish.
                                        Ioc.get(EventBus.class).fireEvent("announcementSend", groupEditAnnouncement.getText().toString());
                                    }else {
                                        Toast.makeText(getApplicationContext(),"发布失败，请重试",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same class-name key used at registration.
        bus.unregisterListener("announcementSend",getClass().getName());
    }
}
