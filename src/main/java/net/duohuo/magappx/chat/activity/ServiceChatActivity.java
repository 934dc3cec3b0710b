/*
 * Shows the customer-service conversation as a paged list. onCreate sets group_list_activity and
 * titles the screen with name. It then builds a DataPageAdapter over API.Chat.serviceChatPage that
 * yields LetterChatBean rows drawn by ServiceChatDataView, calls next() on it and attaches it to
 * the list.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "serviceChat" scheme name: the messages between the user and the customer
 * service, both sides.
 */
@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    /**
     * Injected from the launch extras; def gives the fallback title used when none is passed.
     */
    @Extra(def = "客服")
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle(name);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.serviceChatPage, LetterChatBean.class, ServiceChatDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
