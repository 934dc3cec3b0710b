package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.conversation.YWConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.ConversationAdapter;
import net.duohuo.magappx.chat.bean.ConversationListBean;
import net.duohuo.magappx.chat.util.CustomerDialog;
import net.duohuo.magappx.chat.util.ReceiveMsgListener;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * Tab fragment listing conversations below a header of shortcut rows: notifications, chat
 * applications, friends' timeline, visitors and nearby.
 */
public class ConversationFragment extends TabFragment {

    @BindView(R.id.list)
    ListSlideView listView;

    private ConversationAdapter conversationAdapter;

    EventBus bus;

    private List<ConversationListBean> conversationList = new ArrayList<>();

    private ConversationListBean bean;
    private ReceiveMsgListener msgListener = new ReceiveMsgListener();
    private CustomerDialog mDialog;

    private IndexTabActivity activity;
    UserPreference preference;
    private boolean isBack;
    private View headView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root of fragment_coversation are
        // ignored.
        View baseView = inflater.inflate(R.layout.fragment_coversation, null);
        // Binding here ensures listView exists before onActivityCreated calls initView.
        ButterKnife.bind(this, baseView);
        return baseView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView sets mDialog and adds the list header, and must run before refresh(). It casts
        // the host to IndexTabActivity, so any other host throws ClassCastException.
        initView();
        setAdapter();
        preference = Ioc.get(UserPreference.class);
        setOnClick();
        bus = Ioc.get(EventBus.class);
        // Events arriving while the tab is hidden are skipped. onHiddenChanged and onResume call
        // setStatus again once the tab is visible.
        bus.registerListener("refresh_msg_count", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                if (!isHidden) {
                    setStatus();
                }
                return super.doInUI(event);
            }
        });
    }

    private void setStatus() {
        // The listener follows the IM core of the user logged in now: a login or logout makes a
        // new one.
        AlichatHelper.getInstance().getImCore().getConversationService().removeTotalUnreadChangeListener(msgListener);
        AlichatHelper.getInstance().getImCore().getConversationService().addTotalUnreadChangeListener(msgListener);
        conversationList.clear();
        conversationList.addAll(getAllConversations());
        sortConversationByLastTime(conversationList);
        conversationAdapter.notifyDataSetChanged();
        int count = getUnreadMsgCountTotal();
        ((TextView) getView().findViewById(R.id.title)).setText(count > 0 ? "消息(" + count + ")" : "消息");
        mDialog.dismiss();
    }

    public int getUnreadMsgCountTotal() {
        return AlichatHelper.getInstance().getImCore().getConversationService().getAllUnreadCount();
    }

    private void setOnClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = position - listView.getHeaderViewsCount();
                if (index < 0) {
                    return;
                }
                ConversationListBean item = conversationList.get(index);
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(getActivity()).type(item.getConversation().getConversationType());
                chat.data("id", item.getTargetId());
                chat.go();
            }
        });
    }

    private void intentToLogin() {
        UrlSchemeProxy.login(getActivity()).go();
    }

    private void initView() {
        mDialog = new CustomerDialog(getActivity(), "加载中...");
        isBack = false;
        activity = (IndexTabActivity) getActivity();
        // The chatting flag is cleared only in onDestroy. It stays true while the fragment is
        // paused or hidden.
        Ioc.get(SharedPreferencesUtil.class).setChatting(true);
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_head_view, null);
        headView.findViewById(R.id.layout_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.systemNotify(getActivity()).go();
            }
        });
        headView.findViewById(R.id.layout_chatApplication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.chatApply(getActivity()).go();
            }
        });
        headView.findViewById(R.id.layout_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.friendTimeline(getActivity()).userId(Ioc.get(UserPreference.class).getUserId()).title("好友动态").go();
                // Stores the click time in epoch milliseconds.
                Ioc.get(SharedPreferencesUtil.class).setFriendClickTime(System.currentTimeMillis());
            }
        });
        headView.findViewById(R.id.layout_visitor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.visitorlist(getActivity()).go();
            }
        });
        headView.findViewById(R.id.layout_nearby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.nearby(getActivity()).go();
            }
        });
        listView.addHeaderView(headView);
    }

    @OnClick(R.id.nav_action)
    public void onNavActionClick(View view) {
        // Users who are not logged in are sent to login instead of the contact index.
        if (!UserApi.checkLogin()) {
            intentToLogin();
        } else {
            UrlSchemeProxy.contactIndex(getActivity()).go();
        }
    }

    private void setAdapter() {
        conversationAdapter = new ConversationAdapter(getActivity(), conversationList);
        listView.setAdapter(conversationAdapter);
        AlichatHelper.getInstance().getImCore().getConversationService().addTotalUnreadChangeListener(msgListener);
    }

    private List<ConversationListBean> getAllConversations() {
        List<ConversationListBean> beanList = new ArrayList<>();
        for (YWConversation conversation : AlichatHelper.getInstance().getImCore().getConversationService().getConversationList()) {
            beanList.add(new ConversationListBean(conversation));
        }
        return beanList;
    }

    private void sortConversationByLastTime(List<ConversationListBean> conversationList) {
        Collections.sort(conversationList, new Comparator<ConversationListBean>() {
            @Override
            public int compare(ConversationListBean a, ConversationListBean b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ioc.get(SharedPreferencesUtil.class).setChatting(false);
        AlichatHelper.getInstance().getImCore().getConversationService().removeTotalUnreadChangeListener(msgListener);
        bus.unregisterListener("refresh_msg_count", getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        isBack = true;
        if (!isHidden) {
            setStatus();
        }

    }

    /**
     * Updated only by onHiddenChanged. It starts false, so a fresh fragment counts as visible.
     */
    private boolean isHidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!isHidden) {
            setStatus();
        }

    }

    @Override
    public void refresh() {
        // Relies on initView having run, since listView's header and mDialog are set up there.
        listView.smoothScrollToPosition(0);
        mDialog.show();
        setStatus();
    }
}
