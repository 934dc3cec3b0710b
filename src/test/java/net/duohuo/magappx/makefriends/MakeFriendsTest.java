/*
 * Exercises the make-friends screen: swiping cards with like and dislike, a mutual like, paying to
 * say hi from the wallet or by WeChat, the list of users who said hi, and the prompt shown for an
 * incomplete profile. Each test serves JSON where writes entries give a request's answer or the
 * list it changes, and matches entries answer only requests whose named parameters match. open
 * only starts the screen, while start also waits for the bottom bar and a first card, so the
 * incomplete-profile test uses open. card reads the name on the first visible card.
 */
package net.duohuo.magappx.makefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.user.UserDetailActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MakeFriendsTest extends AppTest {

    /**
     * Not JSON by itself: it begins inside an objects map, closes that map and adds the lists map,
     * so callers place it after "objects": { and close the root with one more brace.
     */
    static final String FRIENDS = """
            "/mag/addon/v1/Friend/index": {"data": {"is_perfect": true, "bg": "", "hi_price": "2.50"}}},
             "lists": {"/mag/addon/v1/Friend/getMatchingFriends": {"items": [
                {"user_id": 2, "name": "小雨", "head": "", "des": "25岁"}, {"user_id": 3, "name": "阿哲", "head": "", "des": "28岁"}]}}""";

    static MakeFriendsActivity open() {
        return start(MakeFriendsActivity.class, UrlSchemeProxy.datingIndex(app()));
    }

    static MakeFriendsActivity start() {
        MakeFriendsActivity activity = open();
        // Returns only once the bottom bar is visible and at least one card is laid out, so card
        // can read child 0.
        waitFor(() -> activity.bottom.getVisibility() == View.VISIBLE && activity.recyclerV.getChildCount() > 0);
        return activity;
    }

    static String card(MakeFriendsActivity activity) {
        return text(activity.recyclerV.getChildAt(0), R.id.item_name);
    }

    @Test
    public void aMutualLikeShowsThePairAndStartChatOpensTheChatWithThatUser() {
        serve("{\"writes\": {\"/mag/addon/v1/Friend/saveLike\": {\"list\": \"/likes\", \"op\": \"add\", \"answer\": {\"data\": {\"is_pair\": true}}}},"
                + " \"objects\": {" + FRIENDS + "}");
        MakeFriendsActivity activity = start();
        assertEquals("小雨", card(activity));
        click(activity.findViewById(R.id.like));
        // is_pair true in the saveLike answer is what brings up the pair overlay.
        waitFor(() -> activity.pairSuccess.getVisibility() == View.VISIBLE);
        assertEquals("2", server.last("/mag/addon/v1/Friend/saveLike").params.get("user_id"));
        assertEquals("1", server.last("/mag/addon/v1/Friend/saveLike").params.get("is_like"));
        // The overlay names the liked user, 小雨, while the cards move on to 阿哲.
        assertEquals("你和小雨互相喜欢了", activity.pairSuccessText.getText().toString());
        waitFor(() -> "阿哲".equals(card(activity)));
        // Start chat targets the paired user 2, not user 3 now on top, and it closes the overlay.
        click(activity.startChat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("id"));
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());
    }

    /**
     * Taps hi and returns the payment popup, asserting it is already showing.
     */
    PopupWindow hi(MakeFriendsActivity activity) {
        click(activity.findViewById(R.id.hi));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        return pay;
    }

    @Test
    public void aHiIsRefusedAsUnpaidByTheSampleWalletAndByWeChat() throws Exception {
        serve(new String(Files.readAllBytes(Paths.get("stubs/server/sample.json")), "UTF-8"));
        MakeFriendsActivity activity = start();
        View pay = hi(activity).getContentView();
        // The price and the preselected wallet come from sample.json, not from the hi_price of
        // 2.50 in FRIENDS.
        assertEquals("¥1.00", text(pay, R.id.price));
        assertTrue(pay.findViewById(R.id.mag_wallet).isSelected());
        click(pay.findViewById(R.id.to_pay));
        // The wallet in sample.json refuses the payment, so after the payOrder request a toast
        // reports it unpaid.
        waitFor(() -> "钱包余额不足，支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("friend_hi", server.last("/core/pay/pay/payOrder").params.get("type"));
        assertEquals("2", server.last("/core/pay/pay/payOrder").params.get("user_id"));

        click(pay.findViewById(R.id.wxpay));
        // Choosing WeChat deselects the wallet, so only one method is ever selected.
        assertTrue(pay.findViewById(R.id.wxpay).isSelected() && !pay.findViewById(R.id.mag_wallet).isSelected());
        click(pay.findViewById(R.id.to_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("未支付"));
        assertEquals("wxpay", server.last("/core/pay/pay/payOrder").params.get("pay_type"));
        // A refused payment sends no payHiPair and leaves the card on user 2.
        assertNull(server.last("/mag/addon/v1/Friend/payHiPair"));
        assertEquals("小雨", card(activity));
    }

    @Test
    public void aHiPaidFromTheWalletGreetsTheUser() {
        // payOrder answers order 9, walletPay answers only when order_id is 9, and payHiPair
        // answers no pair, so the order id has to pass through all three requests.
        serve("""
                {"writes": {"/core/pay/pay/payOrder": {"list": "/orders", "op": "add", "answer": {"data": {"order_id": "9"}}},
                   "/mag/addon/v1/Friend/payHiPair": {"list": "/his", "op": "add", "answer": {"data": {"is_pair": false}}}},
                 "matches": {"/core/pay/pay/walletPay": {"items": [{"order_id": "9"}], "match": ["order_id"]}},
                 "objects": {""" + FRIENDS + "}");
        MakeFriendsActivity activity = start();
        PopupWindow pay = hi(activity);
        click(pay.getContentView().findViewById(R.id.to_pay));
        waitFor(() -> server.last("/mag/addon/v1/Friend/payHiPair") != null);
        // The order id from payOrder reaches payHiPair together with the greeted user.
        assertEquals("9", server.last("/mag/addon/v1/Friend/payHiPair").params.get("order_id"));
        assertEquals("2", server.last("/mag/addon/v1/Friend/payHiPair").params.get("user_id"));
        waitFor(() -> "已向小雨打招呼".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!pay.isShowing());
        // A paid hi closes the popup and moves the cards from 小雨 on to 阿哲.
        assertEquals("阿哲", card(activity));
    }

    @Test
    public void theHiUsersOpenFromTheCandidatesAndFromTheEndPageWithTheEmptyNote() {
        // saveLike removes the entry with the same user_id from the getHiUser list, so disliking
        // 小雨 later leaves the hi list empty.
        serve("""
                {"writes": {"/mag/addon/v1/Friend/saveLike": {"list": "/mag/addon/v1/Friend/getHiUser", "op": "remove", "match": ["user_id"]}},
                 "objects": {"/mag/addon/v1/Friend/index": {"data": {"is_perfect": true}}},
                 "lists": {"/mag/addon/v1/Friend/getMatchingFriends": {"items": [{"user_id": 2, "name": "小雨"}]},
                   "/mag/addon/v1/Friend/getHiUser": {"items": [{"user_id": 2, "name": "小雨"}]}}}
                """);
        MakeFriendsActivity activity = start();
        click(activity.findViewById(R.id.beckoning));
        // The hi list shows its title bar while the swiping bar is hidden, and its card is 小雨.
        waitFor(() -> activity.titleView1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.bottom.getVisibility());
        assertEquals("小雨", card(activity));
        click(activity.findViewById(R.id.look_again));
        waitFor(() -> activity.bottom.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.dislike));
        // Disliking the only candidate leaves no cards, so the end page shows.
        waitFor(() -> activity.defaultPage.getVisibility() == View.VISIBLE);
        assertEquals("0", server.last("/mag/addon/v1/Friend/saveLike").params.get("is_like"));
        click(activity.findViewById(R.id.look_beckoning));
        waitFor(() -> activity.titleView1.getVisibility() == View.VISIBLE);
        // Reopened from the end page, the hi list is now empty and shows its empty note.
        assertEquals("还没有人向你打招呼", text(activity, R.id.list_empty_text));
    }

    @Test
    public void anIncompleteProfileGetsThePromptInsteadOfCandidates() {
        serve("{\"objects\": {\"/mag/addon/v1/Friend/index\": {\"data\": {\"is_perfect\": false}}}}");
        MakeFriendsActivity activity = open();
        waitFor(() -> activity.perfectInfo1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.loadingPager.getVisibility());
        // With is_perfect false, candidates are never requested and the loading page is hidden.
        assertNull(server.last("/mag/addon/v1/Friend/getMatchingFriends"));
        click(activity.perfectInfo);
        assertEquals(UserDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
