/*
 * Tests the list view's "load more" footer with a paging adapter. The footer loads the next page
 * on tap and hides after the last page. Auto refresh starts over from page 1, and `hideMoreView`
 * drops back to the first page with the footer hidden.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.AppTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MagListViewTest extends AppTest {

    @Test
    public void theMoreFooterLoadsTheNextPageUntilTheLastAndAutoRefreshStartsOver() {
        serve("""
                {"lists": {"/l": {"items": [{"id": 1}, {"id": 2}, {"id": 3}]}}}
                """);
        MagListView list = new MagListView(RuntimeEnvironment.getApplication(), null);
        // The adapter pages over the fake server's "/l" list of three items.
        DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), server.base() + "/l", JSONObject.class, DataView.class);
        // A `step` of 2 gives pages of two: page 1 holds 2 rows and page 2 holds the third.
        adapter.param("step", 2);
        list.setAdapter(adapter);
        // Setting the same adapter twice must still leave a single footer.
        list.setAdapter(adapter);
        assertEquals(1, list.getFooterViewsCount());
        // The footer is the last position of the list's wrapping adapter.
        TextView more = (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("加载更多", more.getText());
        adapter.next();
        waitFor(() -> adapter.getCount() == 2);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        waitFor(() -> adapter.getCount() == 3);
        // After page 2 the count reaches 3 of 3, so the footer hides.
        assertEquals(View.GONE, more.getVisibility());
        list.autoRefresh();
        waitFor(() -> server.requests().size() == 3);
        // The third request is for page 1, so auto refresh starts from the first page.
        assertEquals("1", server.requests().get(2).params.get("page"));
        list.hideMoreView();
        // After `hideMoreView` the count returns to 2 and the footer stays hidden.
        waitFor(() -> adapter.getCount() == 2);
        assertEquals(View.GONE, more.getVisibility());
    }
}
