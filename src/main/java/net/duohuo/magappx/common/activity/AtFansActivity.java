/*
 * Lists the users that the user_id extra follows, loaded through a paging DataPageAdapter from
 * API.Chat.followList as FansData rows drawn by FansShowDataView. A tap sets RESULT_OK with the
 * tapped user's name under "name" and closes the screen, so the caller reads the name in
 * onActivityResult.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "atFans" scheme name: the users user_id follows; a tap answers RESULT_OK
 * with that user's "name".
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
    /**
     * Filled by Ioc.inject inside MagBaseActivity.setContentView, so it holds its value only after
     * setContentView has run; reading it earlier gives null.
     */
    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        setTitle("选择提醒的人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.followList, FansData.class, FansShowDataView.class);
        // Set before next() so the first request already carries the user id.
        adapter.param("user_id", user_id);
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                setResult(RESULT_OK, new Intent().putExtra("name", ((FansData) data).getName()));
                finish();
            }
        });
        // Requests the first page before the adapter is attached to the list view.
        adapter.next();
        ((MagListView) findViewById(R.id.fans_listView)).setAdapter(adapter);
    }
}
