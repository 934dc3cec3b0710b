/*
 * Shows a check-in leaderboard for one circle, with two tabs that pick the all-time or weekly
 * ranking. Both tabs query the same habitAllRank endpoint with type 1 or 2 through one shared
 * adapter, and a tab change resets the adapter and reloads it. Every successful load refills the
 * header with the current user's stats, parsed from the same response. buildList turns the page's
 * list into RankInfo items and flags the entries ranked three or better for highlighting.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.RankListDataView;
import net.duohuo.magappx.circle.clockin.model.MyRankList;
import net.duohuo.magappx.circle.clockin.model.RankInfo;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener, DataPage.OnLoadSuccessCallBack ,DataPage.DataBuilder{

    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_rankNum)
    TextView tvRankNum;
    @BindView(R.id.rank_listview)
    MagListView rankListview;
    @BindView(R.id.level)
    SimpleDraweeView level;
    @Extra(def = "")
    String circleId;
    @BindView(R.id.tabs_box)
    LinearLayout tabsLayout;
    /**
     * The tab control is added as a list header, so it scrolls with the ranking rows.
     */
    ShowListHeadTab tabs;
    @Extra(def = "")
    String pushCardNum;
    DataPageAdapter adapter;
    private RankInfo rankInfo;
    /**
     * lists keeps the last page-1 result, and buildList returns it for every page, even when that
     * page fails or is not the first.
     */
    private List<RankInfo> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranklist_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("排行榜");
        // Tab index 0 is the first label and uses type 1. Tab index 1 is the second label and uses
        // type 2.
        tabs = new ShowListHeadTab(this, "总榜", "周榜");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);
        rankListview.addHeaderView(tabs.getRootView());

        adapter = new DataPageAdapter(this, "https://app.example/mag/circle/v1/PunchCard/habitAllRank", RankInfo.class, RankListDataView.class);
        adapter.param("circle_id",circleId);
        // The initial type 1 matches tab 0, which is the tab selected when the screen opens.
        adapter.param("type", 1);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        rankListview.setAdapter(adapter);
        rankListview.hideMoreView();
        rankListview.hideTopBottom();

    }

    @Override
    public void onTabChange(int tab) {
        if (tab == 1) {
            tvRankNum.setVisibility(View.GONE);
            adapter.setUrl("https://app.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type", 2);
            adapter.param("circle_id",circleId);
            rankListview.setAdapter(adapter);
            adapter.refresh();
        } else if (tab == 0) {
            tvRankNum.setVisibility(View.VISIBLE);
            adapter.setUrl("https://app.example/mag/circle/v1/PunchCard/habitAllRank");
            adapter.param("type", 1);
            adapter.param("circle_id",circleId);
            rankListview.setAdapter(adapter);
            adapter.refresh();
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (!task.getResult().success()) {
            return;
        }
        // The header is rebuilt from the full plain response on every successful load, whatever
        // the page number.
        MyRankList myRank = JSON.parseObject(task.getResult().plain(),MyRankList.class);
        ivAvatar.setImageURI(myRank.getUser_head());
        tvName.setText(myRank.getUser_name());
        tvContent.setText("打卡"+myRank.getPunch_card_num()+"次，获得"+myRank.getGold_coins_num());
        // A rank of 0 is shown as the "no rank" text instead of the number.
        if(myRank.getRank_num()==0){
            tvRankNum.setText("暂无排名");
        }else {
            tvRankNum.setText(""+myRank.getRank_num());
        }
        FrescoResizeUtil.loadPic(level,myRank.getGroup_ico_src());

    }

    @Override
    public List buildList(Result result, int page) {
        if(result.success()){
            if (page == 1) {
                lists = JSON.parseArray(result.getList().toJSONString(), RankInfo.class);
                for (int i = 0; i < lists.size(); i++) {
                    rankInfo = lists.get(i);
                    // An item with a ranking of at most 3 gets showbg set and its index stored.
                    // For example, rankings 1,2,3,4 at indices 0 to 3 give positions 0,1,2 with
                    // showbg set, and the fourth item gets showbg false.
                    if (lists.get(i).getRanking() <= 3) {
                        rankInfo.setShowbg(true);
                        rankInfo.setPosition(i);
                    } else {
                        rankInfo.setShowbg(false);
                    }
                }
            }
        }
        return lists;
    }

}
