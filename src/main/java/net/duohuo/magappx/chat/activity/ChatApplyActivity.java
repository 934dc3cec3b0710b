/*
 * Shows the current user's chat applications as a paged list in a ListSlideView, opened through
 * the "chatApply" scheme. initView builds a DataPageAdapter for the list URL and registers this
 * activity as its DataBuilder, so every page result is parsed by buildList. It then starts the
 * first load and attaches an empty view. An event-bus listener for "agreeOrdelApply" reloads the
 * list when that event is posted, and tapping a row opens the home page of that row's friend_id.
 */
package net.duohuo.magappx.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName(value = "chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder {

    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    @Inject
    EventBus eventBus;
    /**
     * Kept as a field because the event listener and the item-click listener, created after
     * initView returns, both reach the same adapter through it.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("聊天申请");
        adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // The builder is set before next(), so the first page that next() requests is already
        // parsed through buildList.
        adapter.setDataBuilder(this);
        adapter.next();
        listSlideView.setBackgroundColor(Color.WHITE);
        listSlideView.setAdapter(adapter);
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);// 加载指示空ViewStub
        View view = stub.inflate();
        ImageView imageView = (ImageView) view.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) view.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.chat);
        textView.setText("暂无聊天申请");
        // The list shows this inflated stub view, with its image and text set above, while the
        // adapter has no rows.
        listSlideView.setEmptyView(view);

        // The handler hides the adapter's progress indicator and refreshes the list, then returns
        // whatever the base listener's doInUI returns.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });

        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is read from the adapter, which holds every page loaded so far.
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position)).getFriend_id()).go();
            }
        });
    }

    /**
     * Called for each loaded page. pageIndex is ignored, so page 1 and later pages are parsed
     * alike into an untyped List of ChatApplicationBean.
     */
    @Override
    public List buildList(Result result, int pageIndex) {
        // Parses the result's list as a JSON array of beans.
        return JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
    }
}
