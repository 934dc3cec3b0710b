/*
 * Shows a private message thread with the user named by the uid and name extras, and is opened
 * through the "letterChat" scheme. initView loads the conversation as one cached page, hides the
 * list's more view, and shows the send button only while the input holds text. setRefresh then
 * reloads that page every five seconds on a Timer. A send posts the text and, on success, reloads
 * after 500 ms. The flag hasFresh, shared by onLoadSuccess and the send path, decides which loads
 * scroll to the last row. onDestroy cancels the timer task and the timer.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName(value = "letterChat")

public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * The timer and its task are kept as fields so onDestroy can cancel both.
     */
    private Timer timer;

    private TimerTask task; //五秒刷新一次

    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;
    @Extra(name = "uid")
    String uid;
    @Extra(name = "name")
    String name;

    /**
     * Stays false until the first successful page-1 load. The send path sets it back to false so
     * that the next load scrolls again.
     */
    private boolean hasFresh;
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        setRefresh();
    }

    private void setRefresh() {
        // Called after initView, so adapter is already set before the task's first run, which
        // comes 5000 ms later.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        timer.scheduleAtFixedRate(task, 5000, 5000); //每隔5秒执行
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // Integer.valueOf needs uid to be a decimal integer string. A value such as "abc" or null
        // makes it throw, here and again in onClick.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // The page parameter is fixed at 1 and paging is single-page, so each refresh reloads the
        // whole thread instead of appending to it.
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the send button. Clearing the field in onClick brings
                // the length back to 0, which hides the button again.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.chat_bottom_send})
    void onClick() {
        String content = mailChatEt.getText().toString();
        // Empty input is ignored. The field is cleared as soon as the request starts, without
        // waiting for its answer.
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }


    @Override
    public void onLoadSuccess(Task task, int pageIndex) {
        // hasFresh limits the jump to the newest message to the first successful load and the
        // reload after a send, so timer refreshes leave the scroll position alone.
        if (task.getResult()!=null&&task.getResult().success()&&pageIndex == 1&&!hasFresh) {
            moveToLast();
            hasFresh = true;
        }
    }

    private void moveToLast() {
        // Selects the last row the adapter holds at this moment. When the list has 3 rows, this
        // selects position 2.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String content, int uid) {
        Net sendMessage = Net.url("https://api.example/mag/user/v1/UserNotify/userMessageSendMsg");
        sendMessage.param("uid", uid);
        sendMessage.param("content", content);
        sendMessage.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed send does nothing further.
                if (result.success()) {
                    // After a successful send, waits 500 ms, then reloads; the reload's answer
                    // scrolls to the last row.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hasFresh = false;
                            adapter.refresh();
                            // This scroll uses the rows held before the reload finishes. The
                            // scroll to the newest message comes from onLoadSuccess, because
                            // hasFresh is now false.
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the timer stops the five-second refreshes once the activity is
        // destroyed.
        task.cancel();
        timer.cancel();
    }
}
