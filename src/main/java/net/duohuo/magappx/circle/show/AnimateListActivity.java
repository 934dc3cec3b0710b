/*
 * Shows a paged list of users for one topic, with a header for the topic's initiator. onCreate
 * sets up a DataPageAdapter that sends the topicId extra as topic_id, turns rows into AnimateItem
 * objects drawn by AnimateDataView, and registers this activity for load callbacks before asking
 * for the first page. When page 1 loads successfully, the "initiator" object in the response JSON
 * is parsed into an InitiatorItem and handed to the header view.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @BindView(R.id.listview)
    MagListView listview;
    @Extra
    String topicId;
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        setTitle("话题活跃榜");

        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/Show/pageTopicUserList", AnimateItem.class, AnimateDataView.class);
        adapter.cache();
        adapter.param("topic_id", topicId);

        listview.setBackgroundResource(R.color.white);
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        adapter.next();

        // onLoadSuccess writes into headDataView, which is only assigned here.
        headDataView = new AnimateHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());

    }
    AnimateHeadDataView headDataView;
    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page updates the header; later pages and failed or empty results leave it
        // unchanged.
        if (page == 1 && task.getResult() != null && task.getResult().success()) {
            String initiatorStr = task.getResult().json().getJSONObject("initiator").toJSONString();
            InitiatorItem headItem = JSON.parseObject(initiatorStr, InitiatorItem.class);
            headDataView.setData(headItem);
        }
    }
}
