/*
 * Lists the user's recent visitors. onCreate sets the group_list_activity layout and a fixed
 * title, then builds a DataPageAdapter over API.Chat.visitor that turns results into VisiterBean
 * rows drawn by VisiterDataView. It calls next() on the adapter and attaches it to the bound list.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.VisiterBean;
import net.duohuo.magappx.chat.dataview.VisiterDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "visitorlist" scheme name: the user's recent visitors; a row opens the
 * visitor's home.
 */
@SchemeName("visitorlist")
public class ResentVisitActivity extends MagBaseActivity {

    /**
     * Bound to R.id.listview, which group_list_activity must contain.
     */
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("最近访客");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.visitor, VisiterBean.class, VisiterDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
