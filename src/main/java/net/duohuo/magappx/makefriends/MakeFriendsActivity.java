/*
 * Drives a single screen through states that showState switches with one int. loadIndex fetches
 * the background and hi price, then goes to loadFriends or to PERFECT. Both the candidate list and
 * the hi-user list fill the one FriendAdapter, whose items are replaced wholesale by showList.
 * Like and dislike act on the first card, while a hi stores hiUser, opens PayPopWindow and waits
 * for the paySuccess event that triggers payHiPair. Both paths end in removeFriend and, on a
 * mutual like, showPair. The event listener registered in onCreate is removed in onDestroy under
 * the same key.
 */
package net.duohuo.magappx.makefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The dating index, opened through the "datingIndex" scheme name: a radar while it loads, the
 * "perfect your info" prompt while the profile is incomplete, then the candidates one card at a
 * time to like, dislike or greet (a paid hi), a pair-success view when the liking is mutual, and
 * the users who said hi.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {

    /**
     * Screen states. They are compared only in showList and showState and are never stored.
     */
    static final int LOADING = 0, PERFECT = 1, FRIENDS = 2, NO_MORE = 3, HI_USERS = 4;

    @BindView(R.id.recycler) RecyclerView recyclerV;
    @BindView(R.id.radar) ImageView radarImageView;
    @BindView(R.id.leibo) ImageView leiboImg;
    @BindView(R.id.loading_pager) View loadingPager;
    @BindView(R.id.title_view) View titleView;
    @BindView(R.id.title_view1) View titleView1;
    @BindView(R.id.bottom) View bottom;
    @BindView(R.id.bottom1) View bottom1;
    @BindView(R.id.head) RoundImageView head;
    @BindView(R.id.perfect_info) View perfectInfo;
    @BindView(R.id.perfect_info1) View perfectInfo1;
    @BindView(R.id.default_page) View defaultPage;
    @BindView(R.id.pair_success) View pairSuccess;
    @BindView(R.id.left_head) RoundImageView leftHead;
    @BindView(R.id.right_head) RoundImageView rightHead;
    @BindView(R.id.pair_success_text) TextView pairSuccessText;
    @BindView(R.id.pair_success_img) ImageView pairSuccessImg;
    @BindView(R.id.pair_success_like) ImageView pairSuccessLike;
    @BindView(R.id.start_chat) TextView startChat;
    @BindView(R.id.continue_chat) TextView continueChat;
    @BindView(R.id.makefriendbg) FrescoImageView makefriendbgV;
    @BindView(R.id.viewstub) ViewStub viewStub;
    @BindView(R.id.leida) ViewGroup leidaV;
    @BindView(R.id.navi_title) TextView naviTitleV;

    /**
     * Holds either candidates or hi users, whichever list arrived last; showState and removeFriend
     * read its items.
     */
    FriendAdapter adapter = new FriendAdapter();
    LinearLayoutManager layoutManager;
    /**
     * Set by loadIndex and passed to the pay window as the hi's price; null until the index loads.
     */
    String hiPrice;
    /** The candidate greeted, until the payment for the hi arrives. */
    JSONObject hiUser;
    /**
     * The partner of the last mutual match, set by showPair and read by startChatClick.
     */
    JSONObject pairUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_friends);
        setTitle("交友");
        // Candidates show one card at a time and move on only by like, dislike or hi.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerV.setLayoutManager(layoutManager);
        recyclerV.setAdapter(adapter);
        head.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar);
        // The key is the class's simple name; onDestroy unregisters with the same key. The first
        // event parameter is taken as the order id.
        Ioc.get(EventBus.class).registerListener(API.Event.paySuccess, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // A payment arriving with no pending hi does nothing, so payments not started by
                // hiClick are ignored.
                if (hiUser != null) {
                    payHiPair((String) event.getParams()[0]);
                }
                return super.doInUI(event);
            }
        });
        loadIndex();
    }

    /**
     * Starts the radar without a progress dialog. On failure only a toast appears and the screen
     * stays in LOADING.
     */
    void loadIndex() {
        showState(LOADING);
        Net.url(API.MakeFriends.makeFriendsIndex).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                makefriendbgV.loadView(data.getString("bg"), R.color.image_def);
                hiPrice = data.getString("hi_price");
                // A missing is_perfect reads as false and shows the prompt to complete the
                // profile.
                if (data.getBooleanValue("is_perfect")) {
                    loadFriends();
                } else {
                    showState(PERFECT);
                }
            }
        });
    }

    /**
     * Also reached from look_again, so it always restarts from the radar.
     */
    void loadFriends() {
        showState(LOADING);
        Net.url(API.MakeFriends.makeFriendsList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                showList(result, FRIENDS);
            }
        });
    }

    /**
     * Unlike loadFriends, it does not switch to LOADING first, so the current view stays until the
     * list arrives.
     */
    void loadHiUsers() {
        Net.url(API.MakeFriends.makeFriendsHiUser).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                showList(result, HI_USERS);
            }
        });
    }

    /**
     * On failure the old items and the current state are kept.
     */
    void showList(Result result, int state) {
        if (!result.success()) {
            showToast(result.msg());
            return;
        }
        adapter.items = result.getList();
        adapter.notifyDataSetChanged();
        // An empty candidate list becomes NO_MORE. An empty hi-user list stays HI_USERS, and
        // showState then shows the empty note.
        showState(state == FRIENDS && adapter.items.isEmpty() ? NO_MORE : state);
    }

    /**
     * Shows one state of the screen: LOADING (the radar turns), PERFECT, FRIENDS, NO_MORE or
     * HI_USERS (with the empty note when nobody said hi).
     */
    void showState(int state) {
        loadingPager.setVisibility(state == LOADING ? View.VISIBLE : View.GONE);
        perfectInfo1.setVisibility(state == PERFECT ? View.VISIBLE : View.GONE);
        titleView.setVisibility(state == FRIENDS || state == NO_MORE ? View.VISIBLE : View.GONE);
        bottom.setVisibility(state == FRIENDS ? View.VISIBLE : View.GONE);
        defaultPage.setVisibility(state == NO_MORE ? View.VISIBLE : View.GONE);
        titleView1.setVisibility(state == HI_USERS ? View.VISIBLE : View.GONE);
        bottom1.setVisibility(state == HI_USERS ? View.VISIBLE : View.GONE);
        recyclerV.setVisibility(state == FRIENDS || state == HI_USERS ? View.VISIBLE : View.GONE);
        // Candidates are horizontal cards that cannot be swiped; hi users form a vertical list.
        // Vertical scrolling is not blocked by the layout manager.
        layoutManager.setOrientation(state == HI_USERS ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        // Making a ViewStub visible inflates it, so list_empty_text exists only after this line;
        // the text must be set afterwards, as the next lines do.
        viewStub.setVisibility(state == HI_USERS && adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        if (state == HI_USERS && adapter.items.isEmpty()) {
            ((TextView) findViewById(R.id.list_empty_text)).setText("还没有人向你打招呼");
        }
        if (state == LOADING) {
            // One full turn about the image centre every 1.5 s. The linear interpolator keeps the
            // speed steady, and the animation repeats until cleared.
            RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turn.setDuration(1500);
            turn.setRepeatCount(Animation.INFINITE);
            turn.setInterpolator(new LinearInterpolator());
            radarImageView.startAnimation(turn);
            // Pulses the wave from 0.6x to 1.2x of its size about its centre, every 1.5 s, without
            // end.
            ScaleAnimation wave = new ScaleAnimation(0.6f, 1.2f, 0.6f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            wave.setDuration(1500);
            wave.setRepeatCount(Animation.INFINITE);
            leiboImg.startAnimation(wave);
        } else {
            // Every state other than LOADING stops both animations, so the radar never keeps
            // spinning behind a list.
            radarImageView.clearAnimation();
            leiboImg.clearAnimation();
        }
    }

    void saveLike(final boolean like) {
        // Acts on item 0, the card in view, because the cards cannot be scrolled. The object is
        // kept final so the response removes that same user even if the list changed meanwhile.
        final JSONObject user = adapter.items.getJSONObject(0);
        Net.url(API.MakeFriends.makeFriendsSaveLike).param("user_id", user.getString("user_id")).param("is_like", like ? 1 : 0).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Removal comes first, so if this was the last card NO_MORE is already behind the
                // pair overlay.
                removeFriend(user);
                // A dislike never opens the pair view, whatever is_pair says.
                if (like && result.getData().getBooleanValue("is_pair")) {
                    showPair(user);
                }
            }
        });
    }

    void payHiPair(String orderId) {
        // Taken and cleared before the request, so a repeated paySuccess event cannot send the
        // same hi twice.
        final JSONObject user = hiUser;
        hiUser = null;
        Net.url(API.MakeFriends.makeFriendsPayHiPair).param("user_id", user.getString("user_id")).param("order_id", orderId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                removeFriend(user);
                // A mutual match opens the overlay; otherwise a toast confirms the hi to the named
                // user.
                if (result.getData().getBooleanValue("is_pair")) {
                    showPair(user);
                } else {
                    showToast("已向" + user.getString("name") + "打招呼");
                }
            }
        });
    }

    /**
     * Shared by the like and hi paths. Reaching an empty list switches to NO_MORE.
     */
    void removeFriend(JSONObject user) {
        adapter.items.remove(user);
        adapter.notifyDataSetChanged();
        if (adapter.items.isEmpty()) {
            showState(NO_MORE);
        }
    }

    void showPair(JSONObject user) {
        pairUser = user;
        // Own avatar on the left, the matched user's on the right.
        leftHead.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar);
        rightHead.loadView(user.getString("head"), R.drawable.default_avatar);
        pairSuccessText.setText("你和" + user.getString("name") + "互相喜欢了");
        pairSuccess.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.perfect_info)
    public void perfectInfoClick(View view) {
        UrlSchemeProxy.useredit(this).go();
    }

    @OnClick(R.id.start_chat)
    public void startChatClick() {
        // The overlay is hidden before leaving, so it is gone when the user returns.
        pairSuccess.setVisibility(View.GONE);
        UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this).type("P2P");
        // Chats with the user kept by showPair.
        chat.data("id", pairUser.getString("user_id"));
        chat.go();
    }

    @OnClick(R.id.continue_chat)
    public void continueClick(View view) {
        // Only dismisses the overlay; the matched card was already removed.
        pairSuccess.setVisibility(View.GONE);
    }

    @OnClick(R.id.beckoning)
    public void beckoningClick(View view) {
        // The beckoning button and the look_beckoning button both load the same hi-user list.
        loadHiUsers();
    }

    @OnClick(R.id.wode)
    public void wodeClick() {
        // Opens the current user's own home, where the follow and chat bar is hidden.
        UrlSchemeProxy.userHome(this).userId(Ioc.get(UserPreference.class).getUserId()).go();
    }

    @OnClick(R.id.dislike)
    public void dislikeClick() {
        saveLike(false);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        saveLike(true);
    }

    @OnClick(R.id.hi)
    public void hiClick(View view) {
        // Remembered until the paySuccess event; the pay window gets type friend_hi and the
        // target's user_id.
        hiUser = adapter.items.getJSONObject(0);
        new PayPopWindow(this, "向" + hiUser.getString("name") + "打招呼", hiPrice)
                .param("type", "friend_hi").param("user_id", hiUser.getString("user_id")).show();
    }

    @OnClick(R.id.look_beckoning)
    public void lookBeckoningClick(View view) {
        loadHiUsers();
    }

    @OnClick(R.id.look_again)
    public void lookAgainClick(View view) {
        loadFriends();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same event and key as the registration in onCreate, so no listener outlives the screen.
        Ioc.get(EventBus.class).unregisterListener(API.Event.paySuccess, getClass().getSimpleName());
    }

    /**
     * Rows of users: head, name and a line about them.
     */
    class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty rather than null, so getItemCount and the isEmpty checks work before any
         * load.
         */
        JSONArray items = new JSONArray();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.make_friends_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows read the head, name and des keys; a missing key shows as empty or the default
            // avatar.
            JSONObject user = items.getJSONObject(position);
            ((RoundImageView) holder.itemView.findViewById(R.id.item_head)).loadView(user.getString("head"), R.drawable.default_avatar);
            ((TextView) holder.itemView.findViewById(R.id.item_name)).setText(user.getString("name"));
            ((TextView) holder.itemView.findViewById(R.id.item_des)).setText(user.getString("des"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
