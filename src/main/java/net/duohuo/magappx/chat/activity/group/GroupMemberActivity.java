/*
 * Lists a group's members. onCreate sets group_list_activity with a fixed title, then pages
 * API.Chat.groupMembers through a DataPageAdapter that turns results into GroupMemberBean rows
 * drawn by GroupMemberDataView.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "groupMember" scheme name with group_id: the group's members; a row opens
 * the member's home.
 */
@SchemeName("groupMember")
public class GroupMemberActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    @Extra
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("群成员");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupMembers, GroupMemberBean.class, GroupMemberDataView.class);
        // The request key is groupid while the field is group_id. The param is set before next(),
        // so the group id is in place when the first page is requested.
        adapter.param("groupid", group_id);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
