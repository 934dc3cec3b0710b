/*
 * Shows a paged list of a chat group's members so the user can pick whom to mention. The list
 * comes from a DataPageAdapter keyed by the group_id extra, with a header view placed above it.
 * When the first page loads successfully, the header shows the member count taken from the result.
 * If isManager is "true", the header also shows an entry that returns "all members" to the caller
 * as the activity result and closes this screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.AtGroupMemberListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("groupMemberListActivity")
public class AtGroupMemberListActivity extends MagBaseActivity{

    /**
     * group_id is sent as the groupid parameter of every page request and defaults to an empty
     * string.
     */
    @Extra(def = "")
    String group_id;
    DataPageAdapter adapter;
    /**
     * Only the exact string "true" shows the all-members entry, so this default and any other
     * value hide it.
     */
    @Extra(def = "flase")
    String isManager;

    @BindView(R.id.listview)
    MagListView groupMemberLv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择提醒的人");
        final View view = View.inflate(getActivity(), R.layout.at_group_member_list_head,null);
        adapter = new DataPageAdapter(this,
                "https://api.chatservice.example/mag/easemob/ChatGroups/pageChatGroupUser",
                GroupMemberBean.class,
                AtGroupMemberListDataView.class);
        adapter.param("groupid",group_id);
        adapter.cache();
        // The header is added before setAdapter is called, which older ListView versions require.
        groupMemberLv.addHeaderView(view);

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful first page fills the header, so the click listener is bound
                // once per load cycle. A failed load leaves the header as inflated.
                if(task.getResult().success() && page == 1) {
                    View all = view.findViewById(R.id.allmember);
                    TextView groupMember = (TextView) view.findViewById(R.id.groupmember);
                    // The count is cast and unboxed to int, so the result must carry
                    // members_number as an integer.
                    int members_number = (Integer) task.getResult().get("members_number");
                    groupMember.setText("群成员(" + members_number + ")");
                    all.setVisibility("true".equals(isManager)?View.VISIBLE:View.GONE);
                    all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // The caller receives "全体成员 " (all members), including the trailing
                            // space, under the extra "name".
                            intent.putExtra("name","全体成员 ");
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });
                }
            }
        });
        // next() requests the first page, and its success runs the callback above.
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }



}
