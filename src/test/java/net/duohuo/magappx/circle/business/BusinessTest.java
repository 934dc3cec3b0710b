/*
 * Tests the merchant screens against stub answers. The business info screen shows a forum with its
 * child boards when given a fid, or a show circle when the fid is empty. The all-merchants list
 * shows tags, using the tag colour or a default, and a row opens the merchant's home. The merchant
 * home shows the shop and score, allows one like, follows, and opens its sub-screens. A like the
 * stub refuses shows the reason and can be tried again. The merchant circle list carries title,
 * share, tabs and actions.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BusinessTest extends Screens {

    /**
     * One merchant list item, shared by two tests. Its second tag has an empty colour so that the
     * default colour path runs.
     */
    static final String MERCHANT = """
            {"userId": "21", "openBusinessHome": "true", "name": "老街面馆", "des": "三十年老店", "shopAddress": "北京路1号", "click": "12", "distance": "1.2km",
             "tags": [{"name": "美食", "color": "#123456"}, {"name": "老字号", "color": ""}]}""";

    /**
     * formatted fills %s into the only item of the businessLike match list. With "21" a like
     * request's user_id matches and succeeds. With "0" nothing matches, and the stub answers with
     * the fail message, as the refused-like test expects.
     */
    static final String HOME = """
            {"objects": {"/mag/user/v1/Merchant/businessHome": {"data": {"userId": "21", "name": "老街面馆", "click": 12, "like": false,
              "coupons": ["满50减10"], "pics": ["a.png", "b.png"], "follow": false, "shopName": "老街面馆外卖", "score": 3.6, "discount": "", "pay": true}}},
             "writes": {"/mag/user/v1/UserRelation/fansAdd": {"list": "/fans", "op": "add"}},
             "matches": {"/mag/user/v1/Merchant/businessLike": {"items": [{"user_id": "%s"}], "match": ["user_id"], "fail": "点赞失败"}}}""";

    /**
     * Builds the info intent with circle_id 1, the given fid and a share card. An empty fid makes
     * the screen show the show circle in place of the forum.
     */
    private UrlSchemeProxy.BusinessInfo info(String fid) {
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(RuntimeEnvironment.getApplication()).typeShare(0);
        info.data("circle_id", "1");
        info.data("fid", fid);
        info.data("shareCardData", "{\"title\":\"商家圈\"}");
        return info;
    }

    @Test
    public void businessInfoShowsTheForumWithItsChildrenOrTheShowCircle() {
        serve("""
                {"objects": {"/mag/circle/v1/forum/forumDetail": {"data": {"name": "本地论坛", "des": "说说身边事", "threadCount": "3", "fansCount": "10", "isJoin": true,
                    "children": [{"name": "美食版", "des": "吃在本地", "link": "magapp://forumThreadList?fid=12&circleId=1"}]}},
                  "/mag/circle/v1/show/circleView": {"data": {"name": "晒图圈", "des": "晒晒", "user_count": 5, "content_count": 9, "is_joined": false}}},
                 "writes": {"/mag/circle/v1/show/circleCancleAttention": {"list": "/joins", "op": "remove", "match": ["circle_id"]}}}""");
        login(7);
        BusinessInfoActivity forum = start(BusinessInfoActivity.class, info("11"));
        waitFor(() -> text(forum, R.id.thread_info_name).equals("本地论坛"));
        // A fid of "11" from the intent makes the screen load forumDetail for that fid.
        assertEquals("11", server.last("/mag/circle/v1/forum/forumDetail").params.get("fid"));
        assertEquals(View.GONE, forum.findViewById(R.id.show_box).getVisibility());
        assertEquals(View.VISIBLE, forum.findViewById(R.id.thread_info_business).getVisibility());
        // The count line is built from threadCount 3 and fansCount 10.
        assertEquals("主题 3  关注 10", text(forum, R.id.thread_info_count));
        assertEquals(View.VISIBLE, forum.findViewById(R.id.child_title).getVisibility());
        ViewGroup childs = forum.findViewById(R.id.childs);
        assertEquals(1, childs.getChildCount());
        assertEquals("美食版", text(childs, R.id.title));
        // The child's link carries fid=12, so the screen it starts receives fid "12".
        click(childs.getChildAt(0));
        assertEquals("12", shadowOf(forum).getNextStartedActivity().getStringExtra("fid"));
        click(forum.findViewById(R.id.thread_info_share));
        Intent shared = shadowOf(forum).getNextStartedActivity();
        assertEquals(ContactsListActivity.class.getName(), shared.getComponent().getClassName());
        // Sharing opens the contacts list with type "2" and passes the share card data unchanged.
        assertEquals("2", shared.getStringExtra("type"));
        assertEquals("{\"title\":\"商家圈\"}", shared.getStringExtra("shareCardData"));
        // isJoin is true, so the join button acts as leave. After circleCancleAttention, sent with
        // circle_id 1 from the intent, it reads the join label.
        click(forum.findViewById(R.id.circle_join));
        waitFor(() -> text(forum, R.id.circle_join).equals("加入圈子"));
        assertEquals("1", server.last("/mag/circle/v1/show/circleCancleAttention").params.get("circle_id"));

        // The empty fid switches the screen to circleView, which fills show_top with two children
        // and hides the forum box.
        BusinessInfoActivity show = start(BusinessInfoActivity.class, info(""));
        waitFor(() -> ((ViewGroup) show.findViewById(R.id.show_top)).getChildCount() == 2 && text(show, R.id.name).equals("晒图圈"));
        assertEquals(View.GONE, show.findViewById(R.id.thread_box).getVisibility());
        assertEquals(View.GONE, show.findViewById(R.id.count).getVisibility());
        assertEquals("加入圈子", text(show, R.id.circle_join));
    }

    @Test
    public void allMerchantsShowColouredAndDefaultTagsAndOpenTheMerchantsHome() {
        serve("{\"lists\": {\"/mag/user/v1/Merchant/businessList\": {\"items\": [" + MERCHANT + "]}},"
                + " \"objects\": {\"/mag/user/v1/Merchant/businessHome\": {\"data\": {\"userId\": \"21\", \"name\": \"老街面馆\"}}}}");
        AllBusinessActivity a = start(AllBusinessActivity.class, UrlSchemeProxy.allBusiness(RuntimeEnvironment.getApplication()).circleId("1"));
        // The root view of AllBusinessActivity is the ListView itself.
        View row = row((ListView) a.getRootView(), 0);
        assertEquals("1", server.last("/mag/user/v1/Merchant/businessList").params.get("circle_id"));
        assertEquals("老街面馆", text(row, R.id.title));
        // The like count is click "12" followed by the like label.
        assertEquals("12喜欢", text(row, R.id.like));
        ViewGroup tags = row.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals(Color.parseColor("#123456"), ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        // The tag with an empty colour falls back to R.color.pink.
        assertEquals(a.getResources().getColor(R.color.pink), ((TextView) tags.getChildAt(1)).getCurrentTextColor());
        click(row);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("21", home.getStringExtra("userId"));
        // Builds the home screen from the started intent to check that it loads businessHome with
        // user_id 21.
        UserHomeActivity homeScreen = Robolectric.buildActivity(UserHomeActivity.class, home).setup().get();
        waitFor(() -> text(homeScreen, R.id.store_name).equals("老街面馆"));
        assertEquals("21", server.last("/mag/user/v1/Merchant/businessHome").params.get("user_id"));
    }

    @Test
    public void merchantHomeShowsTheShopLikesOnceFollowsAndOpensItsPages() {
        serve(HOME.formatted("21"));
        BusinessHomepageActivity a = start(BusinessHomepageActivity.class, UrlSchemeProxy.userBussinessHome(RuntimeEnvironment.getApplication()).userId("21"));
        waitFor(() -> text(a, R.id.store_name).equals("老街面馆"));
        assertEquals("12喜欢", text(a, R.id.click_count));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.pic_view)).getChildCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.youhui_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.promotion).getVisibility());
        assertEquals("3.6分", text(a, R.id.score));
        int[] stars = {R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5};
        // For a score of 3.6 the test expects stars 1 to 4 lit and star 5 unlit.
        for (int i = 0; i < stars.length; i++) {
            ImageView star = a.findViewById(stars[i]);
            assertEquals(i < 4 ? R.drawable.business_star_on : R.drawable.business_star_off, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        click(a.findViewById(R.id.like_view));
        waitFor(() -> text(a, R.id.click_count).equals("13喜欢"));
        assertEquals("21", server.last("/mag/user/v1/Merchant/businessLike").params.get("user_id"));
        // A second tap after a successful like sends nothing; the count check on businessLike
        // requests below confirms exactly one.
        click(a.findViewById(R.id.like_view));
        click(a.findViewById(R.id.guanzhu_layout));
        waitFor(() -> text(a, R.id.attention_text).equals("已关注"));
        assertEquals("21", server.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("businessLike")).count());
        assertEquals("13喜欢", text(a, R.id.click_count));
        // Each action opens its own screen with the merchant id. The chat screen gets it as "id"
        // and the others as "userId".
        int[] actions = {R.id.youhui_text, R.id.photo_layout, R.id.shop_circle, R.id.order, R.id.consultation};
        Class<?>[] screens = {AllCouponActivity.class, PhotoShopActivity.class, BusinessCircleActivity.class, StoreActivity.class, ChatView.class};
        for (int i = 0; i < actions.length; i++) {
            click(a.findViewById(actions[i]));
            Intent opened = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("21", opened.getStringExtra(i == 4 ? "id" : "userId"));
        }
    }

    @Test
    public void aRefusedLikeShowsWhyLeavesTheCountAndCanBeTriedAgain() {
        // With "0" the stub refuses the like, so the count stays at 12 and the toast shows the
        // stub's fail message.
        serve(HOME.formatted("0"));
        BusinessHomepageActivity a = start(BusinessHomepageActivity.class, UrlSchemeProxy.userBussinessHome(RuntimeEnvironment.getApplication()).userId("21"));
        waitFor(() -> text(a, R.id.store_name).equals("老街面馆"));
        click(a.findViewById(R.id.like_view));
        waitFor(() -> "点赞失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("12喜欢", text(a, R.id.click_count));
        click(a.findViewById(R.id.like_view));
        // A refused like does not block the next tap; a second request reaches the server.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("businessLike")).count() == 2);
    }

    @Test
    public void merchantCircleListShowsMerchantsAndItsActionsOpenTheirScreens() {
        // The list answer carries name and share beside its items, and the navigation title shows
        // that name.
        serve("{\"lists\": {\"/mag/user/v1/Merchant/businessCircleHome\": {\"name\": \"美食商家\", \"share\": {\"topicTitle\": \"美食商家\"}, \"items\": [" + MERCHANT + "]}}}");
        BusinessListActivity a = start(BusinessListActivity.class, UrlSchemeProxy.businessCircle(RuntimeEnvironment.getApplication()).circleId("1").fid("11"));
        ListView list = a.findViewById(R.id.listview);
        assertEquals("老街面馆", text(row(list, 0), R.id.title));
        assertEquals("美食商家", text(a, R.id.navi_title));
        clickTab(a.findViewById(R.id.tabs_box), 1);
        // Tab 1 reloads the list with order "2".
        waitFor(() -> "2".equals(server.last("/mag/user/v1/Merchant/businessCircleHome").params.get("order")));
        click(a.findViewById(R.id.navi_action_second));
        // The second navigation action passes the share topicTitle on.
        assertEquals("美食商家", shadowOf(a).getNextStartedActivity().getStringExtra("topicTitle"));
        click(a.findViewById(R.id.navi_action_third));
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), info.getComponent().getClassName());
        // The third navigation action opens business info with the list's fid 11.
        assertEquals("11", info.getStringExtra("fid"));
        click(a.findViewById(R.id.floatButton));
        assertEquals("11", shadowOf(a).getNextStartedActivity().getStringExtra("fid"));
        click(a.findViewById(R.id.navi_action));
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("circleId"));
    }
}
