/*
 * Shows a forum's thread list with a head view above it. onCreate builds a paging adapter on the
 * thread list endpoint with fid and circle_id, registers this activity as the adapter's list
 * builder and load callback, and then starts the first load. buildList turns each loaded page into
 * typed items. onLoadSuccess fills the title and the head from page 1 only. The head view gets the
 * same adapter, so its controls can change request parameters and reload the list.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.dataview.ThreadListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "forumThreadList" scheme name: the threads of the forum fid in circle
 * circleId under the forum's head. Each thread's "_type" picks its row ("forum_normal",
 * "forum_friend", "forum_two"; none is the normal style). The first page's "forum" object fills the
 * head.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    /**
     * Sent as "circle_id" with every page request and handed to the head for its join and details
     * actions.
     */
    @Extra
    String circleId;
    @Extra
    String fid;

    ThreadListHeadDataView headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MagListView listView = new MagListView(this, null);
        setContentView(listView);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleNormal.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // The builder and callback must be registered before next() starts the first load;
        // otherwise page 1 would not pass through them.
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        // The head gets the adapter itself, because its order, hot and sort controls set
        // parameters on it and refresh it.
        headView = new ThreadListHeadDataView(this, adapter, circleId, fid);
        listView.addHeaderView(headView.getRootView());
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        // The page's list is written back to JSON text and parsed again through TypeBean, so each
        // item comes out typed. The page number is not used, so every page is parsed the same way.
        return TypeBean.parseList(result.getList().toJSONString(), ForumDataItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page is read for the "forum" object. Later pages leave the title
        // and head as they are.
        if (page == 1 && task.getResult().success()) {
            ThreadInfoModel forum = JSON.parseObject(task.getResult().json().getJSONObject("forum").toJSONString(), ThreadInfoModel.class);
            setTitle(forum.getName());
            headView.setData(forum);
        }
    }
}
