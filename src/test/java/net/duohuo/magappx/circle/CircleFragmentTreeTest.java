/*
 * Opens the main index and taps its third tab, which shows circle categories from the circleTree
 * answer. Each category gets a tab in a row, and the selected category's children fill numbered
 * title slots, each with an underline. The first test walks from one category to another and
 * checks how the slots, underlines and tab markers follow. The second test checks that a new
 * answer, loaded when the tab is tapped again, rebuilds the tab row with every category.
 */
package net.duohuo.magappx.circle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.URL;
import java.net.URLEncoder;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.IndexTabActivity;
import org.junit.Test;

public class CircleFragmentTreeTest extends AppTest {

    @Test
    public void theCategoryTabsSwitchTheSubCategoriesShown() {
        // The empty pages object gives the index screen nothing else to load, so only the category
        // tree drives what is shown.
        serve("""
                {"objects": {"/mag/index/v1/index/pages": {}},
                 "lists": {"/mag/circle/v1/Circle/circleTree": {"items": [
                   {"catId": "1", "name": "生活", "children": [{"catId": "11", "name": "美食"}, {"catId": "12", "name": "旅游"}, {"catId": "13", "name": "宠物"}, {"catId": "14", "name": "读书"}]},
                   {"catId": "2", "name": "兴趣", "children": [{"catId": "21", "name": "摄影"}]},
                   {"catId": "3", "name": "本地", "children": []}]}}}
                """);
        IndexTabActivity activity = start(IndexTabActivity.class, UrlSchemeProxy.mainIndex(app()));
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.index_tabs);
        // Child 2 is the third tab of the index tab bar.
        tabs.getChildAt(2).performClick();
        // Both the tab row and the first child slot are filled asynchronously, so the wait covers
        // both.
        waitFor(() -> activity.findViewById(R.id.tabs_text) != null && "美食".equals(text(activity, R.id.title1)));
        View root = activity.findViewById(R.id.tabs_text).getRootView();
        ViewGroup netTabs = activity.findViewById(R.id.tabs_text);
        // Three categories give 7 children, with the categories at positions 1, 3 and 5. The
        // second test gives 2 categories and 5 children, which fits 2n + 1.
        assertEquals(7, netTabs.getChildCount());
        assertEquals("生活", ((TextView) netTabs.getChildAt(1)).getText().toString());
        assertEquals("本地", ((TextView) netTabs.getChildAt(5)).getText().toString());
        // Slot 3 holds the third child of the first category.
        assertEquals("宠物", text(root, R.id.title3));
        assertEquals(View.VISIBLE, root.findViewById(R.id.title_line1).getVisibility());

        // Choosing slot 2 moves its underline there from slot 1.
        click(root.findViewById(R.id.layout2));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.title_line1).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.title_line2).getVisibility());

        // Position 3 is the second category, which has one child. Only slot 1 is filled, slot 2 is
        // hidden, the underline goes back to slot 1, and the marker row shows child 3 in place of
        // child 1.
        netTabs.getChildAt(3).performClick();
        assertEquals("摄影", text(root, R.id.title1));
        assertEquals(View.GONE, root.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.title_line1).getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) activity.findViewById(R.id.tabs_line)).getChildAt(3).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) activity.findViewById(R.id.tabs_line)).getChildAt(1).getVisibility());

        // Position 5 is the category with no children, so the whole slot layout is hidden.
        netTabs.getChildAt(5).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void eachAnswerShowsAllItsCategories() throws Exception {
        serve("""
                {"objects": {"/mag/index/v1/index/pages": {}},
                 "writes": {"/add": {"list": "/mag/circle/v1/Circle/circleTree", "op": "add"}},
                 "lists": {"/mag/circle/v1/Circle/circleTree": {"items": [{"catId": "1", "name": "生活"}, {"catId": "2", "name": "兴趣"}]}}}
                """);
        IndexTabActivity activity = start(IndexTabActivity.class, UrlSchemeProxy.mainIndex(app()));
        View tab = ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(2);
        tab.performClick();
        waitFor(() -> activity.findViewById(R.id.tabs_text) != null);
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.tabs_text)).getChildCount());
        // A plain GET to /add appends category 3 to the circleTree list, as the writes entry says.
        // Tapping the tab again reloads the list, so the row grows to 7 children.
        new URL(server.base() + "/add?catId=3&name=" + URLEncoder.encode("本地", "UTF-8")).openStream().close();
        tab.performClick();
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tabs_text)).getChildCount() == 7);
        assertEquals("本地", ((TextView) ((ViewGroup) activity.findViewById(R.id.tabs_text)).getChildAt(5)).getText().toString());
    }
}
