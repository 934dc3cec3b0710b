/*
 * Shows the completion ranking for one circle's tasks, using the circleId extra as the filter. A
 * single-page DataPageAdapter fills the list from the taskRank endpoint. When a load succeeds, the
 * activity parses the same response again as the current user's summary and fills the header with
 * the avatar, name and progress line.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.FinishListDataView;
import net.duohuo.magappx.circle.clockin.model.Finishlits;
import net.duohuo.magappx.circle.clockin.model.MyFinishList;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("finisList")
public class FinishListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.finish_listview)
    MagListView finishListview;
    @Extra
    String circleId;

    DataPageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finishlist_activity);
        // nameDataView has to exist before initView starts the first load, because onLoadSuccess
        // writes the user's name through it.
        nameDataView = new UserNameDataView(this, findViewById(R.id.name_box));
        initView();
    }

    UserNameDataView nameDataView;
    private void initView() {
        // The adapter registers this activity as its load callback before next() requests the
        // first page, so the header update for page 1 is not missed.
        adapter = new DataPageAdapter(this, "https://app.example/mag/circle/v1/PunchCard/taskRank", Finishlits.class, FinishListDataView.class);
        adapter.param("circle_id",circleId);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        adapter.singlePage();
        finishListview.setAdapter(adapter);
        finishListview.hideMoreView();

        getNavigator().setTitle("完成榜");
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The header is filled only from a successful first page, and the whole plain response
        // body is read as a MyFinishList.
        if(task.getResult().success()){
            if(page == 1){
                MyFinishList finishLists = JSON.parseObject(task.getResult().plain(),MyFinishList.class);
                ivAvatar.setImageURI(finishLists.getUser_head());
                nameDataView.setData(finishLists);
                // For example, a last check-in time T, 3 check-ins and 10 tasks give "T
                // 打卡完成3/10".
                tvContent.setText(finishLists.getLast_punch_card_time()+"  打卡完成"+finishLists.getPunch_card_num()+"/"+finishLists.getTask_num());
            }
        }
    }

}
