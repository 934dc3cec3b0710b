/*
 * Shows one assistant's conversation in a RecyclerView backed by msgs, oldest first, so older
 * pages are inserted at index 0 and new messages are followed by a scroll to the last row.
 * onCreate loads the latest messages with the progress dialog and the custom menu without it; the
 * menu fills both the menu bar and the grid of names. The click handlers keep the soft keyboard,
 * the face panel and the menu grid from showing together. Sending posts the text and appends a
 * local copy only when the server reports success.
 */
package net.duohuo.magappx.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * A chat with a community assistant: its messages (older ones on pull-down), sending text with
 * faces, and its custom menu, either as a bar in place of the keyboard bar (switched by
 * leftlist / leftkeyboard) or as the grid that the more button opens.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity {

    @BindView(R.id.chat_main_recyclerView)
    RecyclerView chatMainRecyclerView;
    @BindView(R.id.chat_main_refresh)
    SwipeRefreshLayout chatMainRefresh;
    @BindView(R.id.chat_ll_bottom)
    View chatLLBottomV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.bottom_menu_layout)
    View bottomMenuLayoutV;
    @BindView(R.id.leftkeyboard)
    View leftkeyboardV;
    @BindView(R.id.leftlist)
    View leftlistV;
    @BindView(R.id.customlayout)
    CustomMenuView customlayoutV;
    @BindView(R.id.gv_ll)
    View gvLl;
    @BindView(R.id.menu_gv)
    GridView menuGv;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_light_deep)
    int grey_light_deep;
    @BindString(R.string.navigator_bg)
    String navigatorbgStr;

    /**
     * id goes out as assistant_id on every load and as uid when sending; name becomes the title.
     */
    @Extra
    String id;
    @Extra
    String name;

    /**
     * The adapter reads this list directly, so each change needs the matching notify call; every
     * change comes from Task.onResult, which runs on the main thread.
     */
    private final List<LetterChatBean> msgs = new ArrayList<>();
    /**
     * Stays null until loadMenu succeeds; the grid has no adapter before then, so onItemClick
     * cannot run earlier.
     */
    private JSONArray menus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_assistant);
        setTitle(name);
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ServiceChatDataView row = new ServiceChatDataView(CommunityAssistantActivity.this);
                View root = row.getRootView();
                // RecyclerView requires its own LayoutParams on a row root; MATCH_PARENT makes
                // each row span the list.
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The data view is kept in the root's tag, so onBindViewHolder can reach it
                // without a custom ViewHolder class.
                root.setTag(row);
                return new RecyclerView.ViewHolder(root) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ServiceChatDataView) holder.itemView.getTag()).setData(msgs.get(position));
            }

            @Override
            public int getItemCount() {
                return msgs.size();
            }
        });
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOld();
            }
        });
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // navigatorbgStr is a color string parsed on every change; the send button is
                // highlighted only while the field holds text.
                chatBottomSend.setBackgroundColor(s.length() > 0 ? Color.parseColor(navigatorbgStr) : grey_light_deep);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Set once here because the watcher fires only on changes, so at start the button would
        // otherwise keep its layout color.
        chatBottomSend.setBackgroundColor(grey_light_deep);
        loadMessages();
        loadMenu();
    }

    private void loadMessages() {
        Net.url(API.Chat.assistant).param("assistant_id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The list is replaced as a whole, so loading again does not duplicate rows.
                    msgs.clear();
                    msgs.addAll(JSON.parseArray(result.getList().toJSONString(), LetterChatBean.class));
                    chatMainRecyclerView.getAdapter().notifyDataSetChanged();
                    moveToLast();
                }
            }
        });
    }

    /**
     * The messages before the first one shown go on top.
     */
    private void loadOld() {
        Net net = Net.url(API.Chat.oldassistant).param("assistant_id", id).showProgress(false);
        // The id of the oldest message shown marks where the older page ends; with no messages the
        // value is null, which Net leaves out of the query.
        net.param("last_id", msgs.isEmpty() ? null : msgs.get(0).getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner stops here and again in onError, so it ends whatever the outcome.
                chatMainRefresh.setRefreshing(false);
                if (result.success()) {
                    List<LetterChatBean> old = JSON.parseArray(result.getList().toJSONString(), LetterChatBean.class);
                    // Added at the top in the order received: with 5 rows shown and 3 older ones
                    // arriving, the new rows take positions 0 to 2 and the earlier rows move to 3
                    // to 7.
                    msgs.addAll(0, old);
                    chatMainRecyclerView.getAdapter().notifyItemRangeInserted(0, old.size());
                }
            }

            @Override
            public void onError() {
                chatMainRefresh.setRefreshing(false);
            }
        });
    }

    private void loadMenu() {
        Net.url(API.Chat.customMenu).param("assistant_id", id).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    menus = result.getList();
                    customlayoutV.setMenus(menus);
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < menus.size(); i++) {
                        names.add(menus.getJSONObject(i).getString("name"));
                    }
                    // The rows show only each menu's name; onItemClick reads the link from menus
                    // at the same position.
                    menuGv.setAdapter(new ArrayAdapter<>(CommunityAssistantActivity.this, android.R.layout.simple_list_item_1, names));
                }
            }
        });
    }

    private void moveToLast() {
        // Avoids scrollToPosition(-1) on an empty list.
        if (!msgs.isEmpty()) {
            chatMainRecyclerView.scrollToPosition(msgs.size() - 1);
        }
    }

    /**
     * The keyboard bar (its leftlist) switches to the menu bar, the menu bar (its leftkeyboard)
     * back to the keyboard bar.
     */
    @OnClick({R.id.chat_ll_bottom, R.id.bottom_menu_layout})
    public void bottomLayoutClick(View view) {
        // A click on the keyboard bar swaps it for the menu bar, and a click on the menu bar swaps
        // back; both ways close the grid, the face panel and the keyboard.
        boolean toMenu = view == chatLLBottomV;
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        gvLl.setVisibility(View.GONE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    @OnClick(R.id.chat_bottom_send)
    public void onSendClick() {
        // Captured before the field is cleared below, because the callback runs later and still
        // needs the sent text.
        final String content = mailChatEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Net.url(API.Chat.sendMessage).param("uid", id).param("content", content).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The row is built locally rather than reloaded and carries only the text and
                    // an is_me flag of 1.
                    LetterChatBean msg = new LetterChatBean();
                    msg.setContent(content);
                    msg.setIs_me(1);
                    msgs.add(msg);
                    chatMainRecyclerView.getAdapter().notifyItemInserted(msgs.size() - 1);
                    moveToLast();
                }
            }
        });
        // Cleared as soon as the request is queued, whatever its outcome.
        mailChatEt.setText("");
    }

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        // Toggles the grid and always closes the face panel and the keyboard, so the grid never
        // sits under either.
        gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    @OnItemClick(R.id.menu_gv)
    public void onItemClick(int position) {
        // The link goes through UrlScheme, so it may open a web page or an app screen.
        UrlScheme.toUrl(this, menus.getJSONObject(position).getString("link"));
    }

    @OnClick(R.id.chat_face)
    public void onFaceClick() {
        // Toggles the face panel; opening it closes the grid and the keyboard, while closing it
        // leaves the other panels as they are.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.show();
            gvLl.setVisibility(View.GONE);
            IUtil.hideSoftInput(mailChatEt);
        }
    }
}
