/*
 * Shows a paged list of merchants for the circle and keeps the title and share data in step with
 * the first page. onCreate shows the three navigator actions, adds two tabs, and starts the
 * DataPageAdapter at order 1. A tab change sets order to the tab index plus one and refreshes the
 * list. onLoadSuccess takes name and share from page 1; the share and details buttons use that
 * share field, which stays null until such a page has loaded.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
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
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The merchant circle circleId (forum fid): its merchants, newest or most liked first by tab.
 * The navigator bar searches, shares and opens the circle's details; the floating button posts.
 * The first page also carries the circle's "name" and its "share" data (the share card's extras).
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    @BindView(R.id.navi_action)
    ImageView searchV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_bar)
    RelativeLayout naviBar;
    @BindView(R.id.navi_line)
    View naviLine;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third)
    ImageView detailV;
    /**
     * Bound from resources but not read in this class.
     */
    @BindDrawable(R.drawable.navi_fade_bg)
    Drawable navi_fade_bg;
    @BindColor(R.color.navigator_action)
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    DataPageAdapter adapter;
    /**
     * Null until the first page loads successfully; openShareCard and openInfo each check for
     * that.
     */
    JSONObject share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        setTitle("商家圈");
        // Search, share and details are the buttons that the selectClick, shareClick and
        // detailsClick handlers below answer.
        showActions(searchV, shareV, detailV);
        ShowListHeadTab tabs = new ShowListHeadTab(this, "最新", "人气");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);
        adapter = new DataPageAdapter(this, API.Business.merchantCircleHome, AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        // Order 1 is the same value onTabChange sets for tab 0.
        adapter.param("order", 1);
        // The callback is added before next(), so the result of the very first page reaches
        // onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listView.setAdapter(adapter);
    }

    /**
     * Shows the navigator's search, share and details buttons.
     */
    public static void showActions(ImageView search, ImageView share, ImageView details) {
        // Each button first gets its icon and is then made visible; nothing here hides them again.
        search.setImageResource(R.drawable.circle_navi_search);
        share.setImageResource(R.drawable.circle_navi_share);
        details.setImageResource(R.drawable.circle_navi_details);
        search.setVisibility(View.VISIBLE);
        share.setVisibility(View.VISIBLE);
        details.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the share card; each key of share is one of its extras.
     */
    public static void openShareCard(Context context, JSONObject share) {
        // Before the first page arrives, share is null, and a tap on share does nothing.
        if (share == null) {
            return;
        }
        UrlSchemeProxy.ShareCard card = UrlSchemeProxy.shareCard(context);
        // Every key is passed on as it is; for example, a share object with keys title and pic
        // gives the card two extras of those names.
        for (String key : share.keySet()) {
            card.data(key, share.get(key));
        }
        card.go();
    }

    /**
     * Opens the details of the circle circleId: of its forum fid when one is given, else of its
     * show circle.
     */
    public static void openInfo(Context context, String circleId, String fid, JSONObject share) {
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(context);
        info.data("circle_id", circleId);
        // A missing fid is sent as an empty string and a missing share as the JSON text {}, so the
        // details screen gets both extras even before the first page loads.
        info.data("fid", fid == null ? "" : fid);
        info.data("type_share", 0);
        info.data("shareCardData", share == null ? "{}" : share.toJSONString());
        info.go();
    }

    @Override
    public void onTabChange(int tab) {
        // tab + 1 maps the tab index onto the order parameter; for example, tab 1 gives order 2.
        // refresh then reloads the list with the new order.
        adapter.param("order", tab + 1);
        adapter.refresh();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 carries the name and share, so later pages are ignored. A failed first load
        // leaves the title 商家圈 and share as they were, and each successful refresh sets them
        // again.
        if (page == 1 && task.getResult().success()) {
            setTitle(task.getResult().json().getString("name"));
            share = task.getResult().json().getJSONObject("share");
        }
    }

    @OnClick(R.id.navi_action)
    public void selectClick() {
        // Search is limited to this circle and forum.
        UrlSchemeProxy.search(this).circleId(circleId).fid(fid).go();
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        openShareCard(this, share);
    }

    @OnClick(R.id.navi_action_third)
    public void detailsClick() {
        openInfo(this, circleId, fid, share);
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        // The floating button starts a new post in this circle and forum.
        UrlSchemeProxy.threadPost(this).circleId(circleId).fid(fid).go();
    }
}
