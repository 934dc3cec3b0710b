/*
 * Gets the logged-in user's IM client from AlichatHelper, opens the conversation given by type and
 * id, and shows a window over its messages. After each load, messages is the newest `shown`
 * entries of conversation.getMessages(). Pull-down (+PAGE), incoming messages (+unread) and own
 * sends (+1) each grow `shown` and reload. The unread listener added in onCreate is removed in
 * onDestroy. Picked pictures and picked members come back through onActivityResult under CODE_PIC
 * and CODE_AT.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.IYWConversationUnreadChangeListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ConversationListBean;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * A conversation through the IM client, with one user (extra "type" "P2P", "id" the user id) or a
 * tribe ("Tribe", the tribe id): the latest messages, older ones on pull-down, sending text with
 * faces, pictures (the more-grid) and voice, the tribe's announcement bar and the bar of the
 * messages that were unread on opening. In a tribe, typing "@" asks for the member to remind.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {

    /**
     * Size of the first window and the step added by each pull-down.
     */
    static final int PAGE = 20;
    /**
     * Request codes that tell the album result apart from the member-pick result; only their
     * distinctness matters.
     */
    static final int CODE_PIC = 4201;
    static final int CODE_AT = 4202;

    @BindView(R.id.chat_bottom_voice)
    ImageView chatBottomVoice;
    @BindView(R.id.chat_input_frame)
    EditText chatInputFrame;
    @BindView(R.id.chat_more)
    ImageView chatMore;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_main_recyclerView)
    RecyclerView chatMainRecyclerView;
    @BindView(R.id.chat_face)
    ImageView chatFace;
    @BindView(R.id.chat_btn_recorder)
    AudioRecorderButton chatBtnRecorder;
    @BindView(R.id.chat_bottom_type)
    ImageView chatBottomType;
    @BindView(R.id.menu_gv)
    GridView menuGv;
    @BindView(R.id.gv_ll)
    View gvLl;
    @BindView(R.id.chat_main_refresh)
    SwipeRefreshLayout chatMainRefresh;
    @BindView(R.id.activity_chat)
    LinearLayout activityChat;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.group_announcement_close)
    ImageView groupAnnouncementClose;
    @BindView(R.id.group_announcement_content)
    TextView groupAnnouncementContent;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.chat_message_tv)
    TextView chatMessageTv;
    @BindView(R.id.chat_message)
    LinearLayout chatMessage;
    @BindView(R.id.navi_action_second)
    View titleMore;

    @Extra
    String type;
    @Extra
    String id;

    private YWIMCore core;
    private YWConversation conversation;
    private boolean isTribe;
    private List<YWMessage> messages = new ArrayList<>();
    /**
     * How many of the newest messages are displayed; it only ever grows.
     */
    private int shown;
    /**
     * Index within messages of the first message that was unread on opening; the new-messages bar
     * scrolls here.
     */
    private int firstUnread;
    private IYWConversationUnreadChangeListener unreadListener;
    /**
     * Passed to the member list; false until the announcement request succeeds.
     */
    private boolean isManager;
    /**
     * Where the picked member's name goes: just after the "@" typed last.
     */
    private int atEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        core = AlichatHelper.getInstance().getImCore();
        // Only the exact type "Tribe" opens a tribe; anything else, including null, opens a
        // one-to-one chat.
        isTribe = YWConversationType.Tribe.name().equals(type);
        // A tribe id must parse as a long, or Long.parseLong throws.
        conversation = isTribe ? core.getConversationService().getTribeConversation(Long.parseLong(id)) : core.getConversationService().getP2PConversation(id);
        setTitle(new ConversationListBean(conversation).getName());
        int unread = conversation.getUnreadCount();
        // Widens the first window to cover every unread message: 35 unread shows 35, while 3
        // unread shows 20.
        shown = Math.max(PAGE, unread);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(new MessageAdapter());
        showLatest();
        // With 20 shown and 3 unread, firstUnread is 20 - 3 = 17, the first of the last three
        // rows.
        firstUnread = messages.size() - unread;
        if (unread > 0) {
            chatMessageTv.setText(unread + "条新消息");
            chatMessage.setVisibility(View.VISIBLE);
        }
        // Marked read only after the count has been used; after this getUnreadCount returns 0.
        conversation.markReaded();
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loads from the local store and keeps the scroll position, so the spinner can be
                // stopped at once.
                shown += PAGE;
                load();
                chatMainRefresh.setRefreshing(false);
            }
        });
        facelayout.setShowPost(true);
        facelayout.bindContentView(chatInputFrame);
        chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(int seconds, String filePath) {
                // The recorder's file and length in seconds become one audio message.
                send(YWMessage.createAudio(filePath, seconds));
            }
        });
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"图片"}));
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setBackgroundResource(R.drawable.chat_title_more);
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title action opens the group's detail for a tribe and the other user's home
                // for a one-to-one chat.
                if (isTribe) {
                    UrlSchemeProxy.groupDetail(ChatView.this).group_id(id).go();
                } else {
                    UrlSchemeProxy.userHome(ChatView.this).userId(id).go();
                }
            }
        });
        // Messages coming in while the chat is open are shown and read at once.
        unreadListener = new IYWConversationUnreadChangeListener() {
            @Override
            public void onUnreadChange() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener fires on the total count of all conversations, so changes
                        // elsewhere do nothing here unless this conversation has unread messages.
                        if (conversation.getUnreadCount() > 0) {
                            // Growing `shown` by the new count keeps the rows already on screen in
                            // the window.
                            shown += conversation.getUnreadCount();
                            showLatest();
                            // Marking them read stops the next change from counting them again.
                            conversation.markReaded();
                        }
                    }
                });
            }
        };
        core.getConversationService().addTotalUnreadChangeListener(unreadListener);
        if (isTribe) {
            loadAnnouncement();
            chatInputFrame.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reacts only to a single typed "@"; pasting text that contains one does not
                    // open the picker.
                    if (count == 1 && s.charAt(start) == '@') {
                        atEnd = start + 1;
                        UrlSchemeProxy.groupMemberListActivity(ChatView.this).group_id(id).isManager(isManager).goForResult(CODE_AT);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    private void loadAnnouncement() {
        Net.url(API.Chat.groupContent).param("groupid", id).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves isManager false and shows no announcement.
                isManager = result.success() && result.getData().getBooleanValue("is_manager");
                String announcement = result.success() ? result.getData().getString("announcement") : null;
                // A null or empty announcement leaves the bar hidden.
                if (!TextUtils.isEmpty(announcement)) {
                    groupAnnouncementContent.setText(TextFaceUtil.parseFaceLink(announcement));
                    groupAnnouncementLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows the last `shown` messages.
     */
    private void load() {
        List<YWMessage> all = conversation.getMessages();
        // With 100 stored and shown 40, rows 60 to 99 are kept. When shown exceeds the count,
        // max(0, …) keeps the whole list.
        messages = all.subList(Math.max(0, all.size() - shown), all.size());
        chatMainRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showLatest() {
        load();
        // Scrolls to the newest row; max guards an empty list from position -1.
        chatMainRecyclerView.scrollToPosition(Math.max(0, messages.size() - 1));
    }

    private void send(YWMessage message) {
        conversation.sendMessage(message, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                // Grows the window by one so the sent message is added without dropping older
                // rows. Failures are silent and the input is already cleared.
                shown++;
                showLatest();
            }

            @Override
            public void onError(int code, String info) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * Voice mode swaps the text field for the recorder and the voice icon for the keyboard icon.
     * Either mode closes the faces; the keyboard is hidden only when entering voice.
     */
    private void setVoiceMode(boolean voice) {
        chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
        chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
        chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
        chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
        facelayout.hide();
        if (voice) {
            IUtil.hideSoftInput(chatInputFrame);
        }
    }

    @OnClick({R.id.chat_bottom_voice, R.id.chat_more, R.id.chat_bottom_send, R.id.chat_face, R.id.chat_bottom_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_bottom_voice:
                setVoiceMode(true);
                break;
            case R.id.chat_bottom_type:
                setVoiceMode(false);
                break;
            case R.id.chat_face:
                // Opening the faces closes the more-grid, leaves voice mode and hides the
                // keyboard; tapping again just closes them.
                gvLl.setVisibility(View.GONE);
                if (facelayout.isShow()) {
                    facelayout.hide();
                } else {
                    setVoiceMode(false);
                    IUtil.hideSoftInput(chatInputFrame);
                    facelayout.show();
                }
                break;
            case R.id.chat_more:
                facelayout.hide();
                // Toggles the more-grid and closes the faces so only one panel shows.
                gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.chat_bottom_send:
                String text = chatInputFrame.getText().toString();
                // Only an empty field is skipped; whitespace-only text is still sent.
                if (!TextUtils.isEmpty(text)) {
                    send(YWMessage.createText(text));
                    chatInputFrame.setText("");
                }
                break;
        }
    }

    /**
     * The more-grid has one item: pictures from the album, each sent as a picture message.
     */
    @OnItemClick(R.id.menu_gv)
    public void onItemClick(int position) {
        // The position is ignored because the grid has a single entry.
        gvLl.setVisibility(View.GONE);
        UrlSchemeProxy.pic_pick_album(this).goForResult(CODE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_PIC && resultCode == RESULT_OK) {
            // The "result" extra is a JSON array of paths; each picture is sent as its own
            // message, in order.
            for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
                send(YWMessage.createImage(path));
            }
        }
        if (requestCode == CODE_AT && resultCode == RESULT_OK) {
            // Inserts the picked name after the "@". The index is clamped to the current length in
            // case the text got shorter meanwhile.
            chatInputFrame.getText().insert(Math.min(atEnd, chatInputFrame.length()), data.getStringExtra("name"));
        }
    }

    @OnClick(R.id.group_announcement_close)
    public void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.group_announcement_layout)
    public void onLayoutClick() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(id).go();
    }

    @OnClick(R.id.chat_message)
    public void unReadMsgClick(View view) {
        // Jumps to the first message that was unread and hides the bar for good.
        chatMainRecyclerView.scrollToPosition(firstUnread);
        chatMessage.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the listener does not fire after the screen is
        // gone.
        core.getConversationService().removeTotalUnreadChangeListener(unreadListener);
    }

    /**
     * A message row: the author's avatar on the left (others) or the right (own), then the text
     * (faces drawn), the picture, or the summary of a voice or share message.
     */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(ChatView.this).inflate(R.layout.chat_message_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View v = holder.itemView;
            YWMessage message = messages.get(position);
            // A message is the user's own when its author id equals the client's login id.
            boolean mine = core.getLoginUserId().equals(message.getAuthorUserId());
            FrescoImageView otherV = (FrescoImageView) v.findViewById(R.id.chat_avatar_other);
            FrescoImageView meV = (FrescoImageView) v.findViewById(R.id.chat_avatar_me);
            // INVISIBLE rather than GONE keeps both avatar slots taking space, so bubbles line up
            // on each side.
            otherV.setVisibility(mine ? View.INVISIBLE : View.VISIBLE);
            meV.setVisibility(mine ? View.VISIBLE : View.INVISIBLE);
            if (mine) {
                meV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
            } else {
                // Looks up the author's profile by id and app key; without a profile the default
                // avatar is used.
                IYWContact profile = core.getContactService().getContactProfileInfo(message.getAuthorUserId(), core.getAppKey());
                otherV.loadView(profile == null ? null : profile.getAvatarPath(), R.drawable.default_avatar, true);
            }
            ((LinearLayout) v.findViewById(R.id.chat_bubble)).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            // A picture message shows only the picture, loaded from its content as a local image.
            // A text message shows its text with faces parsed, and any other kind shows its
            // summary.
            boolean image = message.getSubType() == YWMessage.IMAGE;
            TextView contentV = (TextView) v.findViewById(R.id.chat_content);
            FrescoImageView picV = (FrescoImageView) v.findViewById(R.id.chat_pic);
            contentV.setVisibility(image ? View.GONE : View.VISIBLE);
            picV.setVisibility(image ? View.VISIBLE : View.GONE);
            if (image) {
                picV.loadLocalImage(message.getContent(), R.color.image_def);
            } else {
                contentV.setText(message.getSubType() == YWMessage.TEXT ? TextFaceUtil.parseFaceLink(message.getContent()) : message.getSummary());
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
