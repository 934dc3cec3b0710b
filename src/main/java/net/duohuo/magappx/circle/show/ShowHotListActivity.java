/*
 * Shows a circle's hot content, ranked by period. Four header tabs map to a "type" request
 * parameter, and DataPageAdapter loads pages from the hot-content endpoint. A custom DataBuilder
 * tags items whose style_type is "pintu" with that _type before parsing, and page 1 decides
 * whether rows are wrapped in an extra layout. Changing tabs rewrites the parameter and calls
 * autoRefresh on the list.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("groupContentRank")
public class ShowHotListActivity extends MagBaseActivity implements ShowListHeadTab.OnTabChangeListener {

    @Extra
    String circleId;
    DataPageAdapter adapter;
    /**
     * Used as the screen title when no title extra is given.
     */
    @Extra(def = "热门推荐")
    String title;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    ShowListHeadTab tabs;
    @BindView(R.id.listview)
    MagListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_hot);
        setTitle(title);
        tabs = new ShowListHeadTab(getActivity(), "24小时", "本周", "本月", "全部");
        tabs.setOnTabChangeListener(this);
        tabs.tabsAddTo(tabsLayout);
        listview.addHeaderView(tabs.getRootView());
        listview.setBackgroundResource(R.color.white);
        adapter = new DataPageAdapter(getActivity(), "https://app.sample.example/mag/circle/v1/show/contentHotv2",
                "show_item");
        adapter.param("circle_id", circleId);
        // 3 matches tab 0, so the first request agrees with the initially selected tab.
        adapter.param("type", 3);
        adapter.setDataBuilder(new DataPage.DataBuilder() {

            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    JSONArray jsonArray = result.json().getJSONArray("list");
                    // A failed result or an empty list yields null rather than an empty list.
                    if(jsonArray.size()>0){

                        // Only page 1 sets the wrap layout, keyed on the first item. A "pintu"
                        // first item wraps rows in dataview_wrap_layout's container; anything else
                        // resets with 0, 0, so a refresh after a tab change can switch back.
                        if (page == 1) {
                            JSONObject showItemJo = jsonArray.getJSONObject(0);
                            // The null check comes first, so equals is never called on a missing
                            // style_type.
                            if (showItemJo.getString("style_type") != null && showItemJo.getString("style_type").equals("pintu")) {
                                showItemJo.put("_type", "pintu");
                                adapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                            } else {
                                adapter.setWrapLayout(0, 0);
                            }
                        }
                        // Every item is checked, including the first again, so every pintu row
                        // carries _type "pintu".
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject showItemJo = jsonArray.getJSONObject(i);
                            if (showItemJo.getString("style_type") != null && showItemJo.getString("style_type").equals("pintu")) {
                                showItemJo.put("_type", "pintu");
                            }
                        }
                        // Parsing uses the modified array, so the added _type fields reach
                        // TypeBean.parseList.
                        return TypeBean.parseList(jsonArray.toJSONString(), ShowItem.class);
                    }

                }
                return null;
            }
        });
        adapter.refresh();
        listview.setAdapter(adapter);
    }

    @Override
    public void onTabChange(int tab) {
        // Tabs 0 to 3 map to type 3, 2, 1 and null; any other index keeps the current type but
        // still refreshes.
        if (tab == 0) {
            adapter.param("type", 3);
        } else if (tab == 1) {
            adapter.param("type", 2);
        } else if (tab == 2) {
            adapter.param("type", 1);
        } else if (tab == 3) {
            adapter.param("type", null);
        }
        listview.autoRefresh();
        // Selects the last header row at header count minus one; with just the tab header that is
        // position 0.
        listview.setSelection(listview.getHeaderViewsCount() - 1);


    }

}
