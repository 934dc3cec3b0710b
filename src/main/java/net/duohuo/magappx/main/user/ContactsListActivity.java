/*
 * Lists every conversation that the IM client's conversation service returns, each wrapped as an
 * AliConversationListBean. It hands the list and the parsed share card to ContactsAdapter. The
 * adapter is held in a field so that onDestroy can release it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.conversation.YWConversation;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.AliConversationListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.adaptre.ContactsAdapter;

/**
 * Picks the chat to send a share card to (extra "shareCardData", the Share JSON): the IM
 * client's conversations; sending closes the list.
 */
@SchemeName("contactsList")
public class ContactsListActivity extends MagBaseActivity {

    @Extra
    String shareCardData;
    @BindView(R.id.listview)
    ListView listView;
    private ContactsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);
        setTitle("选择聊天");
        List<AliConversationListBean> list = new ArrayList<>();
        // Conversations are read only once, when the screen is created, so one that appears later
        // does not show in the list.
        for (YWConversation conversation : AlichatHelper.getInstance().getImCore().getConversationService().getConversationList()) {
            list.add(new AliConversationListBean(conversation));
        }
        // shareCardData is parsed into a Share at this point, so the extra must carry Share JSON
        // when the screen opens.
        listView.setAdapter(adapter = new ContactsAdapter(this, list, JSON.parseObject(shareCardData, Share.class)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is always set here, because onCreate runs before onDestroy and assigns it.
        adapter.release();
    }
}
