package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.DraftBean;

/**
 * Opened through the "draftlist" scheme name: the current user's thread drafts, newest first, each
 * with its title (or the start of its text) and time; a tap opens the post screen on the draft.
 */
@SchemeName("draftlist")
public class DraftBoxActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    List<DraftBean> drafts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("草稿箱");
        listView.setEmptyView(((ViewStub) findViewById(R.id.empty_box)).inflate());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DraftBean draft = drafts.get(position);
                // As the sort list opens it, with a long draftid; what the draft lacks goes as null.
                Intent intent = new Intent(getActivity(), ThreadPostActivity.class);
                intent.putExtra("circleId", draft.getCircleId());
                intent.putExtra("fid", draft.getFid());
                intent.putExtra("sortId", draft.getSortId());
                intent.putExtra("name", draft.getName());
                intent.putExtra("draftid", draft.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Read again on every resume: a draft posted or kept meanwhile shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        drafts = Ioc.get(DhDB.class).queryList(DraftBean.class, "userid=? ORDER BY time DESC", "" + Ioc.get(UserPreference.class).getUserId());
        List<Map<String, String>> rows = new ArrayList<>();
        for (DraftBean draft : drafts) {
            String text = TextUtils.isEmpty(draft.getTitle()) ? draft.getContent() : draft.getTitle();
            Map<String, String> row = new HashMap<>();
            row.put("text", text.length() > 20 ? text.substring(0, 20) + "…" : text);
            row.put("time", DateFormat.format("MM-dd HH:mm", draft.getTime()).toString());
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[]{"text", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
