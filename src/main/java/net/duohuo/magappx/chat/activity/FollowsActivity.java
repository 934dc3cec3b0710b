/*
 * Lists the users that a given user follows, and is opened through the "followlist" scheme.
 * onCreate uses the logged-in user's id when no user_id extra arrives. initView loads pages
 * through a cached DataPageAdapter with user_id and a step of 20, and attaches the empty stub
 * unchanged. After page 1, onLoadSuccess reads follow_count into the title. The field is named
 * fansCount here but holds the follow count.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName(value = "followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.fans_listView)
    MagListView listView;

    @Extra(name = "fans_count")
    String fansCount;
    @Extra(name = "user_id")
    String user_id;
    @Extra(name = "action_name")
    String action_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // An extra that is null or "" both fall back to the logged-in user's id, turned into a
        // String.
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        initView();
    }

    private void initView() {
        // Rows use the same FansData bean and FansShowDataView as the fans list. Only the URL
        // differs.
        DataPageAdapter adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.param("step", 20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);// 加载指示空ViewStub
        View view = stub.inflate();
        // The empty view keeps the image and text the stub's layout gives it, because nothing on
        // it is set here.
        listView.setEmptyView(view);
    }

    @Override
    public void onLoadSuccess(Task task, int pageIndex) {
        Result result = task.getResult();
        try {
            // Only page 1 sets the title. A follow_count of "5" gives the base text followed by
            // "(5)", and a null or empty count gives the base text alone. Any exception from
            // reading the JSON leaves the title unchanged.
            if (result != null && pageIndex == 1) {
                fansCount = task.getResult().json().getString("follow_count");
                setTitle(TextUtils.isEmpty(fansCount)?"关注":"关注("+fansCount+")");
            }
        } catch (Exception e) {
        }
    }
}
