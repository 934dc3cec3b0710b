/*
 * Lists topics in a paged list with a count header. The endpoint depends on the injected extras: a
 * circle's topic page when circleId is set, otherwise the topics a user joined, defaulting to the
 * signed-in user. onCreate builds the list once through setDataList. The adapter then calls
 * onLoadSuccess per page, which fills the header only for page 1 and only when isMyTopic or
 * isAllTopic is "true".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName(value = "topiclist")
public class ShowAllTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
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
        String topicApi;
        // Only a null circleId selects the user branch; an empty string still counts as a circle
        // id.
        if (circleId != null) {
            topicApi = "https://app.sample.example/mag/circle/v1/show/topicPage";
            getNavigator().setTitle("全部话题");
        } else {
            if (TextUtils.isEmpty(userId)) {
                // When the userId extra was missing or empty, the signed-in user's id from
                // UserPreference is used, turned into a string.
                userId = Ioc.get(UserPreference.class).getUserId() + "";
            }
            topicApi = "https://app.sample.example/mag/user/v1/user/userShowTopic";
            getNavigator().setTitle("参与的话题");
            isJoinTopic = true;
        }
        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, topicApi, "icon_name_line");
        // Both params are set in either branch, so circle_id can be null in the user case and
        // user_id null in the circle case.
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // The empty-state layout exists only after the ViewStub is inflated, so its child views
        // must be looked up after this call.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV  = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.topic_empty);
        if (isJoinTopic) {
            emptyTextV.setText("暂无加入的话题 ");
        }
        listView.setEmptyView(emptyView);
    }



    @Override
    public void onLoadSuccess(Task task, int pageNo) {
        if(!task.getResult().success()){
            return;
        }
        // Only page 1 writes the header, so loading later pages keeps the first count.
        if(pageNo==1){
            if ("true".equals(isMyTopic)) {
                // showTopicNumber must be present and parse to an Integer, or the unboxing cast
                // throws; for "12" the header reads 共参与了12个话题.
                int  count = (int) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                title.setTitle("共参与了"+count+"个话题");
            }else if ("true".equals(isAllTopic)){
                int count = (int) JSON.parse(task.getResult().json().getString("topic_count"));
                title.setTitle("共"+count+"个话题");
            } else {
                // With neither flag "true", the header view gets no data.
                return;
            }
            titleDataView.setData(title);
        }

    }
}
