/*
 * Shows one chat application (head, name and content) with an agree button whose label and enabled
 * state follow the application's status. Agree and delete both go through send(), which posts the
 * application's friend_id to the chosen API address. Only a successful Result fires the event; on
 * failure the row stays as it is.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;

/**
 * One chat application with agree and delete; either, once the server accepts it, fires
 * "agreeOrdelApply" so the list reloads.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.agree)
    TextView agreeV;

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_apply, null));
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        // default_avatar is passed to loadView together with the head address.
        headV.loadView(data.getHead(), R.drawable.default_avatar);
        nameV.setText(data.getName());
        contentV.setText(data.getContent());
        // Only status 1 counts as agreed. Such a row shows 已同意 with its button disabled, so it
        // cannot be agreed twice. Any other value, such as 0, shows 同意 and the button stays
        // clickable.
        boolean agreed = data.getStatus() == 1;
        agreeV.setText(agreed ? "已同意" : "同意");
        agreeV.setEnabled(!agreed);
    }

    @OnClick(R.id.agree)
    public void agreeClick() {
        send(API.Chat.applyAgree);
    }

    @OnClick(R.id.delete)
    public void deleteClick() {
        send(API.Chat.delFriendApply);
    }

    private void send(String url) {
        // friend_id is read from the bean this row is showing at the moment of the tap.
        Net.url(url).param("friend_id", getData().getFriend_id()).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                }
            }
        });
    }
}
