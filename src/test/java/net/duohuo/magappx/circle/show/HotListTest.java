/*
 * Tests the hot content list for circle 3. The type parameter follows the tabs: 3 by default, 2
 * for the week tab, and no type for the all tab. pintu rows are wrapped in a container. Applause
 * is added, taken back and added again. open serves DATA with the add route's answer swapped in,
 * so the same list can meet a success or a refusal.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.main.login.LoginActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HotListTest extends Screens {

    /**
     * ADD is a marker that open replaces with its argument before serving. The items carry type 3
     * or type 2, and each tab shows only the rows of its type.
     */
    static final String DATA = """
            {"lists": {"/mag/circle/v1/show/contentHotv2": {"items": [
                {"style_type": "pintu", "type": 3, "list": [
                  {"id": 11, "applaud_count": 4, "user": {"user_id": 2, "name": "甲"}},
                  {"id": 12, "applaud_count": 1, "user": {"user_id": 3, "name": "乙"}}]},
                {"id": 2, "type": 3, "content": "三天最热", "user": {"user_id": 2, "name": "甲"}},
                {"id": 3, "type": 2, "content": "本周最热", "user": {"user_id": 3, "name": "乙"}}]}},
             "objects": {"/mag/circle/v1/show/contentAddApplaud": ADD, "/mag/circle/v1/show/contentCancelApplaud": {}}}
            """;
    static final String PATH = "/mag/circle/v1/show/contentHotv2";

    private ShowHotListActivity open(String addAnswer) {
        serve(DATA.replace("ADD", addAnswer));
        ShowHotListActivity hot = start(ShowHotListActivity.class, intent(UrlSchemeProxy.groupContentRank(app()).circleId(3)));
        // Waiting for a type 3 row's text ensures the list has loaded before a test reads rows.
        waitFor(() -> texts(hot).contains("三天最热"));
        return hot;
    }

    @Test
    public void tabsChangeTheTypeSentAndPintuRowsAreWrapped() {
        ShowHotListActivity hot = open("{}");
        assertEquals("3", server.last(PATH).params.get("type"));
        assertEquals("3", server.last(PATH).params.get("circle_id"));
        assertTrue(texts(hot).containsAll(List.of("热门推荐", "24小时", "甲", "乙", "4", "1")));
        ListView list = hot.listview;
        // Under the default tab, rows 1 and 2 both carry the container id.
        assertEquals(R.id.container, list.getChildAt(1).getId());
        assertEquals(R.id.container, list.getChildAt(2).getId());

        click(find(hot.tabsLayout, "本周"));
        waitFor(() -> texts(hot).contains("本周最热"));
        assertEquals("2", server.last(PATH).params.get("type"));
        assertFalse(texts(hot).contains("三天最热"));
        // Under the week tab, only the type 2 row remains, and row 1 has no container.
        assertNull(list.getChildAt(1).findViewById(R.id.container));

        click(find(hot.tabsLayout, "全部"));
        waitFor(() -> texts(hot).contains("三天最热") && texts(hot).contains("本周最热"));
        assertFalse(server.last(PATH).params.containsKey("type"));
    }

    @Test
    public void anApplauseIsAddedTakenBackAndAddedAgain() {
        login(1);
        ShowHotListActivity hot = open("{}");
        // Child 2 is the row for content id 2, which each applause request must name.
        View row = hot.listview.getChildAt(2);
        View applauds = row.findViewById(R.id.applauds);
        assertFalse(applauds.isShown());
        // Each click sends one request, read at the index the list had before it. After an add,
        // the applauds area shows "1人赞过" with 2 children; after a cancel it is hidden with "0人赞过"
        // and 1 child.
        for (String path : new String[]{"contentAddApplaud", "contentCancelApplaud", "contentAddApplaud"}) {
            int before = server.requests().size();
            click(row.findViewById(R.id.zan));
            waitFor(() -> server.requests().size() > before);
            assertEquals("/mag/circle/v1/show/" + path, server.requests().get(before).path);
            assertEquals("2", server.requests().get(before).params.get("content_id"));
            boolean added = path.equals("contentAddApplaud");
            waitFor(() -> applauds.isShown() == added);
            assertEquals(added ? "1人赞过" : "0人赞过", ((TextView) row.findViewById(R.id.applauds_count)).getText().toString());
            assertEquals(added ? 2 : 1, ((ViewGroup) applauds).getChildCount());
        }
    }

    @Test
    public void aRefusedApplauseChangesNothingAndWithoutLoginTheLoginOpens() {
        ShowHotListActivity hot = open("{\"success\": false, \"msg\": \"操作失败\"}");
        View row = hot.listview.getChildAt(2);
        click(row.findViewById(R.id.zan));
        // Logged out, the zan button opens the login screen and sends no add request.
        assertEquals(LoginActivity.class.getName(), shadowOf(hot).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("/mag/circle/v1/show/contentAddApplaud"));

        login(1);
        click(row.findViewById(R.id.zan));
        waitFor(() -> server.last("/mag/circle/v1/show/contentAddApplaud") != null);
        // The check waits for the progress dialog to close, so it runs after the refusal is
        // handled. The applauds area stays hidden and the icon is still show_zan.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(row.findViewById(R.id.applauds).isShown());
        assertEquals(R.drawable.show_zan, shadowOf(((ImageView) row.findViewById(R.id.zan)).getDrawable()).getCreatedFromResId());
    }
}
