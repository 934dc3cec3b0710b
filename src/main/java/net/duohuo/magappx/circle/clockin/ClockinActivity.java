/*
 * onCreate wires up the action buttons and the two tabs. It then builds a DataPageAdapter on the
 * newest-first endpoint with circle_id and task_id as parameters, and requests the first page
 * before attaching the adapter to the list. onTabChange swaps the adapter's endpoint and
 * refreshes. onLoadSuccess is the only place that writes share and replaces the title, and the
 * share and details taps read share later, so what they pass on depends on a first page having
 * loaded.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.clockin.dataview.ClockinItemDataView;
import net.duohuo.magappx.circle.clockin.model.ClockinItem;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The check-in feed of circle circleId (of task taskId when given): newest or hottest by tab. The
 * navigator bar searches, shares and opens the circle's details; tapping it goes back to the top.
 * The first page also carries the circle's "name" and its "share" data (the share card's extras).
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.clock_listview)
    MagListView clockListview;
    @BindView(R.id.navi_line)
    View naviLine;
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_action_third)
    ImageView details;
    @BindView(R.id.navi_action)
    ImageView search;

    @Extra
    String circleId;
    @Extra
    String taskId;

    DataPageAdapter adapter;
    /**
     * Null until a first page loads with success, so a share or details tap before that passes
     * null on.
     */
    JSONObject share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockin_activity);
        // Placeholder title, replaced by the circle's name once the first page succeeds.
        setTitle("打卡");
        BusinessListActivity.showActions(search, shareV, details);
        ShowListHeadTab tabs = new ShowListHeadTab(this, "最新", "热门");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);
        adapter = new DataPageAdapter(this, API.Clock.clockIncontentNew, ClockinItem.class, ClockinItemDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("task_id", taskId);
        // Registered before next() so that the load next() starts also reports to onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        clockListview.setAdapter(adapter);
    }

    @Override
    public void onTabChange(int tab) {
        // Index 0 selects the newest-first endpoint; any other index, such as 1 for the second
        // tab, selects the hot endpoint.
        adapter.setUrl(tab == 0 ? API.Clock.clockIncontentNew : API.Clock.clockIncontentHot);
        adapter.refresh();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Later pages and failed loads skip this branch, leaving the title and share unchanged.
        if (page == 1 && task.getResult().success()) {
            setTitle(task.getResult().json().getString("name"));
            share = task.getResult().json().getJSONObject("share");
        }
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        BusinessListActivity.openShareCard(this, share);
    }

    @OnClick(R.id.navi_action_third)
    public void detail() {
        BusinessListActivity.openInfo(this, circleId, null, share);
    }

    @OnClick(R.id.navi_action)
    public void onNavActionClick(View v) {
        // punchCardCircleId limits the search to this circle's id.
        UrlSchemeProxy.search(this).punchCardCircleId(circleId).go();
    }

    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        clockListview.setSelection(0);
    }
}
