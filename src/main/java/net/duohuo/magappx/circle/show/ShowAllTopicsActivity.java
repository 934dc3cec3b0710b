/*
 * Lists topics with a count header, like ShowAllTopicActivity, but rows are built as IconName
 * models shown through ShowAllTopicDataView. setDataList uses the circle topic endpoint when
 * circleId is set, else the joined-topics endpoint when userId is set; it never falls back to the
 * signed-in user. onLoadSuccess fills the header from page 1 only when isMyTopic or isAllTopic is
 * "true".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName(value = "showAllTopics")
public class ShowAllTopicsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @Extra
    String circleId;

    @BindView(R.id.listview)
    MagListView listView;
    CircleTitleDataView titleDataView;
    private Title title;
    @Extra(def = "false")
    String isMyTopic;
    @Extra(def = "false")
    String isAllTopic;
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataList();
    }

    private void setDataList() {
        boolean isJoinTopic = false;
        // Stays empty when both circleId and userId are null, and then no navigator title is set
        // either.
        String topicApi = "";
        if (circleId != null) {
            topicApi = "https://app.sample.example/mag/circle/v1/show/topicPage";
            getNavigator().setTitle("话题");
        } else if (userId != null) {
            topicApi = "https://app.sample.example/mag/user/v1/user/userShowTopic";
            getNavigator().setTitle("参与的话题");
            isJoinTopic = true;
        }
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        // The model class and view class are passed directly here instead of a type string.
        DataPageAdapter adapter = new DataPageAdapter(this, topicApi, IconName.class
                , ShowAllTopicDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.topic_empty);
        // isJoinTopic is true only in the userId branch, so only then is the empty-state text
        // replaced.
        if (isJoinTopic) {
            emptyTextV.setText("暂无加入的话题 ");
        }
        listView.setEmptyView(emptyView);
    }


    @Override
    public void onLoadSuccess(Task task, int pageNo) {
        if (!task.getResult().success()) {
            return;
        }
        // Pages after the first leave the header untouched.
        if (pageNo == 1) {
            if ("true".equals(isMyTopic)) {
                int count = (int) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                title.setTitle("共参与了" + count + "个话题");
            } else if ("true".equals(isAllTopic)) {
                // topic_count must parse to an Integer; for "7" the header reads 共7个话题.
                int count = (int) JSON.parse(task.getResult().json().getString("topic_count"));
                title.setTitle("共" + count + "个话题");
            } else {
                return;
            }
            titleDataView.setData(title);
        }

    }
}
