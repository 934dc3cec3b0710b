/*
 * Shows the detail screen for a business circle in one of two modes, chosen in onCreate from the
 * fid extra. Without fid, setDataTop stacks a show-info header and a join bar inside showTopV and
 * fills both from one circleView request. With fid, setDataList loads the forum detail through a
 * single-page DataPageAdapter. This activity acts as that adapter's DataBuilder, turning the
 * children array into list rows, and as its load callback, filling the thread header and join bar
 * from the same response. Both modes hand the share data parsed from the shareCardData extra to
 * their header view.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.show_box)
    View showBoxV;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    @BindView(R.id.thread_box)
    View threadBoxV;
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;

    String fid;
    ThreadInfoTopView circleInfoTopView;
    CircleJoinBottomView joinBottomView;
    DataPageAdapter adapter;
    @Extra
    String typeShare;

    String circleId;
    ShowInfoDataView showInfoDataView;

    /**
     * True when fid is neither null nor empty; false selects the show-info mode.
     */
    private boolean hasFid;
    Share share;
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent it = getIntent();
        String data = it.getStringExtra("shareCardData");
        // shareCardData is parsed as JSON into Share, and the result is passed on to whichever
        // header view gets built.
        share = JSON.parseObject(data, Share.class);
        circleId = it.getStringExtra("circle_id");
        fid = it.getStringExtra("fid");
        // typeShare (extra typeShare or type_share) must be a decimal integer string.
        // Integer.parseInt throws NumberFormatException on null or non-numeric input, which aborts
        // onCreate.
        type = Integer.parseInt(typeShare);
        setDataNavi();
        hasFid = !TextUtils.isEmpty(fid);
        // With fid, thread_box is shown and show_box hidden before loading. Without it, the
        // layout's default visibility is left as it is.
        if (hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        } else {
            setDataTop();
        }
    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {
        showInfoDataView = new ShowInfoDataView(this, type, share);
        // The info view and the join bar are added to showTopV in this order, then filled once the
        // request returns.
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request = Net.url("https://app.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                // On a failed result nothing is filled, so both views keep the state they had when
                // created.
                if (result.success()) {
                    final ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The model is flagged as business before either view receives it.
                    showInfo.setBusiness(true);
                    // The join bar gets the joined flag together with circleId, the same id that
                    // was sent as the request parameter.
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId));
                    showInfoDataView.setData(showInfo);

                }
            }
        });
    }

    private void setDataList() {
        // The header and join bar are attached to the activity's root view here, not to showTopV,
        // and stay empty until onLoadSuccess fills them.
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        // next starts the load before childsV receives the adapter; the rows and the headers both
        // arrive through the callbacks below.
        adapter.next();
        childsV.setAdapter(adapter);
    }


    @Override
    public List buildList(Result result, int page) {
        // Only the children array of the response becomes list rows; the rest of the same data is
        // read in onLoadSuccess.
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 fills the headers. childTitle depends on how many rows buildList produced:
        // an empty children array gives a count of 0 and hides it.
        if (page == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            final ThreadInfoModel circleInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            circleInfoModel.setBusiness(true);
            joinBottomView.setData(new JoinInfo(circleInfoModel.isjoined(), circleId));
            circleInfoTopView.setData(circleInfoModel);
        }
    }
}
