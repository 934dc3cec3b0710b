/*
 * Lets the user pick or search a topic within one circle and returns the chosen name to the
 * caller. With a circle_id, a paged adapter loads the circle's topic page under a header view.
 * Typing switches the adapter to the search endpoint with the keyword, and clearing the text
 * switches it back. buildList turns each response into IconName items. On page one, onLoadSuccess
 * shows a create-topic entry in the header when the server reports the typed topic does not exist.
 * Choosing an item from the list or the header puts its name into the activity's own intent as the
 * result and finishes.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 检索话题
 */
@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {
    @BindView(R.id.listview)
    MagListView listView;

    /**
     * Filled from the launching intent; mark and isInput take their def values when their extras
     * are missing or empty.
     */
    @Extra
    String user_id;
    @Extra
    String circle_id;
    @Extra(def = "allTopic")
    String mark;
    @Extra(def = "no")
    String isInput;

    private DataPageAdapter adapter;
    private SearchTopicHeadDataView searchTopicHeadDataView;
    private IconName iconName;

    /**
     * Changed only when a response carries is_exist, so otherwise the last reported value persists
     * across searches.
     */
    boolean isExist = true;//话题是否存在

    @BindView(R.id.search_clear)
    View searchClear;

    @BindView(R.id.content)
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        // Without a circle_id, setDataList does nothing, so adapter and searchTopicHeadDataView
        // stay null.
        setDataList();
    }

    private void setDataList() {
        if (!TextUtils.isEmpty(circle_id)) {
            String topicApi = "https://app.example/mag/circle/v1/show/topicPage";
            iconName = new IconName();
            listView.setBackgroundResource(R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(this);
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClick(new SearchTopicHeadDataView.OnItemClick() {
                @Override
                public void onItemClickListener(Object data) {
                    toShowPost(data);
                }
            });

            adapter = new DataPageAdapter(this, topicApi, "icon_name_line");
            adapter.param("circle_id", circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int position) {
                    toShowPost(data);
                }
            });

            adapter.next();
            adapter.setDataBuilder(this);
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }

    }

    /**
     * Data that is not an IconName finishes without setting a result, so the caller receives
     * Android's default RESULT_CANCELED.
     */
    public void toShowPost(Object data) {
        if (data instanceof IconName) {
            getIntent().putExtra("name", ((IconName) data).getName());
            // doDeal is added only when isInput is exactly "yes"; the default "no" omits it.
            if ("yes".equals(isInput))
                getIntent().putExtra("doDeal", true);
            setResult(Activity.RESULT_OK, getIntent());
        }
        finish();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page updates the header, so loading further pages leaves it unchanged.
        if (task.getResult().success() && page == 1) {
            JSONObject dataJsonObject = task.getResult().json();
            if (null != dataJsonObject) {
                // The header is cleared first so a stale create entry vanishes when the topic
                // exists or the input is empty.
                searchTopicHeadDataView.setData(null);
                if (dataJsonObject.containsKey("is_exist"))
                    isExist = "true".equals(dataJsonObject.getString("is_exist"));
                if (!isExist && !TextUtils.isEmpty(contentV.getText().toString())) {
                    // For input "cats" and is_exist "false", the header shows "#cats#" flagged as
                    // a new topic; the same iconName instance is reused each time.
                    iconName.setName("#" + contentV.getText().toString() + "#");
                    iconName.setCreateTopic(true);
                    searchTopicHeadDataView.setData(iconName);
                }

            }
        }
    }

    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility((!TextUtils.isEmpty(contentV.getText().toString())) ? View.VISIBLE : View.GONE);
        // Without a circle id no list was set up, so there is nothing to search.
        if (adapter == null) {
            return;
        }
        // Empty input returns the adapter to the circle's topic page endpoint and reloads it.
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.setUrl("https://app.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
        } else {
            toNet();
        }
    }


    private void toNet() {
        // Called on every text change with non-empty input, so each keystroke refreshes the list
        // with the current keyword.
        adapter.setUrl("https://app.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @Override
    public List buildList(Result result, int page) {
        // Every parsed item gets the same link value; an empty list is returned as it is.
        List<IconName> iconNames = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if (null != iconNames && iconNames.size() > 0) {
            for (int i = 0; i < iconNames.size(); i++) {
                iconNames.get(i).setLink("search_topic_link");
            }
        }
        return iconNames;
    }

    /**
     * Reaches the input as the second child of the clear button's parent; setting empty text fires
     * onTextChanged, which hides the button and reloads the topic page.
     */
    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        ((EditText) ((ViewGroup) view.getParent()).getChildAt(1)).setText("");
    }

    /**
     * Finishes with no result set here, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.cancel)
    public void cacelClick(View v) {
        finish();
    }

}
