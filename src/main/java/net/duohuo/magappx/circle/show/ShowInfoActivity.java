/*
 * Shows circle details from a share card. onCreate parses the "shareCardData" JSON into a Share,
 * reads circle_id, converts typeShare to an int, then sets the title and builds the top area.
 * setDataTop shows ShowInfoDataView at once with the share and type, then requests the circle's
 * data and, on success, fills that view and the join bar. Destroying the screen fires a "showInfo"
 * event.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;

@SchemeName(value = "showInfodetail")
public class ShowInfoActivity extends MagBaseActivity {
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    ShowInfoDataView showInfoDataView;
    Share share;
    String circle_id;
    CircleJoinBottomView joinBottomView;
    @Extra
    String typeShare;
    /**
     * Replaced in onCreate by the parsed typeShare before any view uses it.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_info);
        Intent intent = getIntent();
        // The share card arrives as a JSON string extra and is parsed straight into Share.
        String data = intent.getStringExtra("shareCardData");
        share = JSON.parseObject(data, Share.class);
        // Read directly under the underscore key, not through @Extra injection.
        circle_id = intent.getStringExtra("circle_id");
        // typeShare ("typeShare" or "type_share") must be a decimal integer string, or parseInt
        // throws and creation stops.
        type = Integer.parseInt(typeShare);
        setDataNavi();
        setDataTop();
    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {
        showInfoDataView = new ShowInfoDataView(this, type, share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request = Net.url("https://app.sample.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circle_id);
        // The request is asynchronous; on a failed result neither view is updated, so both keep
        // their initial content.
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The join state comes from isjoined() on the fetched ShowInfo, paired with
                    // the same circle_id used in the request.
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circle_id));
                    showInfoDataView.setData(showInfo);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fired after super.onDestroy, every time this activity is destroyed.
        Ioc.get(EventBus.class).fireEvent("showInfo");
    }
}
