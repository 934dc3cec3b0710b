/*
 * Lists a user's fans in pages through a cached DataPageAdapter, and is opened through the
 * "fanslist" scheme. onCreate uses the logged-in user's id when the user_id extra is missing.
 * initView then sends user_id and a step of 20 with each request, starts the first load and
 * attaches an empty view with its own image and text. The activity registers itself for load
 * callbacks, and after page 1 arrives, onLoadSuccess sets the title from the result's fans_count.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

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

@SchemeName(value = "fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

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
        // TextUtils.isEmpty is true for both null and "", so an empty extra also falls back. The
        // numeric id becomes a String through the "" + concatenation.
        if (TextUtils.isEmpty(user_id)) {
            user_id = "" + Ioc.get(UserPreference.class).getUserId();
        }
        initView();
    }

    private void initView() {
        DataPageAdapter adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        // The step value of 20 is sent as a parameter with every page request.
        adapter.param("step", 20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);// 加载指示空ViewStub
        View view = stub.inflate();
        ImageView emptyImageV = (ImageView) view.findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) view.findViewById(R.id.list_empty_text);

        emptyImageV.setImageResource(R.drawable.fans_empty);
        emptyTextV.setText("积极发布内容，更容易获得粉丝哦");

        listView.setEmptyView(view);
    }

    @Override
    public void onLoadSuccess(Task task, int pageIndex) {
        Result result = task.getResult();
        try {
            // Only page 1 updates the title, so later pages leave it alone. When fans_count is
            // "12", the title becomes the base text followed by "(12)"; when it is null or empty,
            // the title is the base text alone. This overwrites any fans_count extra.
            if (result != null && pageIndex == 1) {
                fansCount = task.getResult().json().getString("fans_count");
                setTitle(TextUtils.isEmpty(fansCount)?"粉丝":"粉丝("+fansCount+")");
            }
        } catch (Exception e) {
        }
    }
}
