/*
 * Shows a group's muted users as a paged list with an empty-state placeholder. The DataPageAdapter
 * fetches pages by group id. This activity builds each page's list from the result and, on the
 * first successful page, shows the user count in the title. Tapping a row opens that user's home
 * page. Long-pressing asks for confirmation, then asks the server to unmute the user and removes
 * the row on success; this is blocked only when isManager is "false".
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.chat.dataview.BlackListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity implements DataPage.DataBuilder,DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.group_black_list_lv)
    MagListView groupBlackListLv;
    private DataPageAdapter adapter;

    @Extra(name = "group_id")
    String group_id;

    /**
     * Only the exact string "false" blocks unmuting. A missing extra leaves null, and
     * "false".equals(null) is false, so the long press still works.
     */
    @Extra
    String isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_black_list);
        initAdapter();
    }

    private void initAdapter() {
        Net net = Net.url("https://api.chatservice.example/mag/easemob/ChatGroups/listChatGroupBlocksUser");
        net.param("groupid", "2266350588");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });

        adapter = new DataPageAdapter(this,"https://api.chatservice.example/mag/easemob/ChatGroups/listChatGroupBlocksUser", GroupBlackBean.class, BlackListDataView.class);
        adapter.param("groupid",group_id);

        adapter.cache();
        // Makes buildList the parser for every page this adapter loads.
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        groupBlackListLv.setAdapter(adapter);

        // A ViewStub can be inflated only once. This runs a single time because initAdapter is
        // called only from onCreate.
        ViewStub v = (ViewStub) findViewById(R.id.empty_box);
        View stubView = v.inflate();
        ImageView imageView = (ImageView) stubView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) stubView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.blacklist);
        textView.setText("暂无禁言用户");
        groupBlackListLv.setEmptyView(stubView);
        groupBlackListLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // List positions count header views, so subtracting the header count gives the
                // adapter index. With one header, a press at position 0 gives -1 and is ignored,
                // while position 3 maps to item 2.
                if(i-groupBlackListLv.getHeaderViewsCount() >= 0 && !("false".equals(isManager))){

                    GroupBlackBean blackUser = (GroupBlackBean) adapter.getItem(i-groupBlackListLv.getHeaderViewsCount());
                    removeBlack(blackUser,i-groupBlackListLv.getHeaderViewsCount());
                    // Returning true consumes the long press, so the tap handler below does not
                    // also open the user's home page.
                    return true;
                }
                return false;
            }
        });
        groupBlackListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i-groupBlackListLv.getHeaderViewsCount() >= 0){
                    GroupBlackBean blackUser = (GroupBlackBean) adapter.getItem(i-groupBlackListLv.getHeaderViewsCount());
                    UrlSchemeProxy.userHome(GroupBlackListActivity.this).userId(blackUser.getUser_id()).go();
                }
            }
        });
    }

    /**
     * position is the adapter index captured at long-press time. It is used only after the server
     * confirms, to drop that row locally.
     */
    private void removeBlack(final GroupBlackBean blackUser, final int position) {

        // The server is asked only after confirmation, the positive button.
        Ioc.get(IDialog.class).showDialog(this, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                if(what == DialogInterface.BUTTON_POSITIVE){
                    Net net = Net.url("https://api.chatservice.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid",group_id);
                    net.param("user_id",blackUser.getUser_id());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                showToast("取消禁言成功");
                                // The row is removed by the index captured earlier instead of
                                // reloading the list first.
                                adapter.remove(position);
                                adapter.refresh();
                            }else {
                                showToast("取消禁言失败");
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public List buildList(Result result, int page) {
        if(result.success()){
            return JSON.parseArray(result.getList().toJSONString(),GroupBlackBean.class);
        }else {
            return null;
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if(task.getResult().success() && page == 1) {
            // Runs only for a successful first page, so the title is set once per load. For
            // example, members_number 5 gives the title "小黑屋(5)".
            int members_number = (Integer) task.getResult().get("members_number");
            getNavigator().setTitle("小黑屋(" + members_number + ")");
        }
    }
}
