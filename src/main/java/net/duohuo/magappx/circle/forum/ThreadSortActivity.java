/*
 * Shows a list of post categories for a circle. When one is tapped, it opens ThreadPostActivity
 * with the chosen category and this screen's own extras, then closes itself. A DataPageAdapter
 * requests pages using circle_id and fid, and calls buildList on this activity to turn each
 * response into category items. SortDataView renders those items.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.dataview.SortDataView;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("threadSort")
public class ThreadSortActivity extends MagBaseActivity implements DataPage.DataBuilder {
    @Extra
    String circleId;
    @Extra
    String fid;
    @BindView(R.id.listview)
    ListView listView;
    SortDataView sortDataView;
    @Extra(def = "")
    String predata;
    @Extra(def = "false")
    String jumpTo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Without a circleId nothing is requested, the list stays empty and no item clicks are
        // handled.
        if (!TextUtils.isEmpty(circleId)) {
            setTitle("选择发布类别");
            listView.setBackgroundResource(R.color.grey_bg);
            final DataPageAdapter adapter = new DataPageAdapter(this, "https://service.example/mag/circle/v1/forum/forumViewv2", ThreadCircle.SortsBean.TypesBeanXX.class, SortDataView.class);
            adapter.param("circle_id", circleId);
            adapter.param("fid", fid);
            adapter.next();
            // buildList below becomes the adapter's way of extracting categories from each
            // response.
            adapter.setDataBuilder(this);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Click positions include list headers, so the header count is subtracted. A
                    // tap on a header gives a negative index and is ignored. For example, with one
                    // header, position 3 selects item 2.
                    if ((position - listView.getHeaderViewsCount()) < 0) {
                        return;
                    }
                    ThreadCircle.SortsBean.TypesBeanXX typesBeanXX = (ThreadCircle.SortsBean.TypesBeanXX) adapter.getTItem(position - listView.getHeaderViewsCount());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ThreadPostActivity.class);
                    intent.putExtra("fid", fid);
                    intent.putExtra("circleId", circleId);
                    intent.putExtra("name", typesBeanXX.getName());
                    intent.putExtra("jumpTo", jumpTo);
                    intent.putExtra("predata", predata);
                    // The category id is sent as text, like the other extras passed on.
                    intent.putExtra("sortId", "" + typesBeanXX.getId());
                    // draftid is passed through from this activity's intent, with -1 when it was
                    // not supplied.
                    intent.putExtra("draftid", getIntent().getLongExtra("draftid", -1L));
                    startActivity(intent);
                    // Finishing here means pressing back on the post screen does not return to
                    // this category list.
                    finish();
                }
            });
        }
    }

    @Override
    public List buildList(Result result, int page) {
        // A failed result returns null instead of a list.
        List<ThreadCircle.SortsBean.TypesBeanXX> typesBeans = null;
        if (result.success()) {
            JSONObject jsonObject = result.json();
            // The categories sit under circle, then sorts, then types in the response. The circle
            // object is serialized again and parsed into ThreadCircle to reach them.
            ThreadCircle threadCircle = JSON.parseObject(jsonObject.getJSONObject("circle").toJSONString(), ThreadCircle.class);
            typesBeans = threadCircle.getSorts().getTypes();
        }
        return typesBeans;
    }
}
