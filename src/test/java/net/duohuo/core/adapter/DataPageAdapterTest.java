/*
 * Drives DataPageAdapter against a server that serves five items under "/items", checking its
 * paging, request parameters and load callbacks. Each test calls next() or refresh(), then waitFor
 * runs the main looper until the loaded list or the callback record reaches the expected state.
 * The server's request log shows how many requests went out and with which page and step.
 */
package net.duohuo.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.AppTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataPageAdapterTest extends AppTest {

    /**
     * Five items with a total of 5, so with a step of 2 the pages hold 2, 2 and 1 items.
     */
    private static final String DATA = """
            {"lists": {"/items": {"items": [{"id": 1}, {"id": 2}, {"id": 3}, {"id": 4}, {"id": 5}], "total": 5}}}
            """;

    private DataPageAdapter adapter() {
        return new DataPageAdapter(RuntimeEnvironment.getApplication(), server.base() + "/items", JSONObject.class, DataView.class);
    }

    @Test
    public void pagesUntilAShortPageAndCallsBackOncePerCallback() {
        serve(DATA);
        DataPageAdapter adapter = adapter();
        adapter.param("step", 2);
        List<Integer> pages = new ArrayList<>();
        DataPage.OnLoadSuccessCallBack callBack = (task, page) -> pages.add(page);
        adapter.addOnLoadSuccessCallBack(callBack);
        // The same callback is added twice, yet the expected pages list of 1, 2, 3 shows it runs
        // once per load.
        adapter.addOnLoadSuccessCallBack(callBack);
        for (int i = 1; i <= 3; i++) {
            adapter.next();
            // A copy of i, since the lambda can only capture an effectively final variable.
            int loaded = i;
            waitFor(() -> pages.size() == loaded);
        }
        // Page 3 brought one item, fewer than the step of 2, so hasMore is false and this call
        // sends no fourth request.
        adapter.next();
        assertEquals(List.of(1, 2, 3), pages);
        assertEquals(5, adapter.getCount());
        assertEquals(5, ((JSONObject) adapter.getItem(4)).getIntValue("id"));
        assertFalse(adapter.hasMore());
        assertEquals(3, server.requests().size());
        assertEquals("3", server.requests().get(2).params.get("page"));
        assertEquals("2", server.requests().get(2).params.get("step"));
    }

    @Test
    public void refreshReplacesTheListAndSinglePageStopsAfterOne() {
        serve(DATA);
        DataPageAdapter adapter = adapter();
        // With id set, the served list holds one item, as the count of 1 below shows.
        adapter.param("id", 2);
        adapter.next();
        // singlePage() comes after next() has started its load, and it still stops the adapter
        // after that first page, so the next() below sends nothing.
        adapter.singlePage();
        waitFor(() -> adapter.getCount() == 1);
        adapter.next();
        adapter.param("id", 4);
        new Thread(adapter::refresh).start();
        // refresh runs on another thread, and this only passes once the single item is the one
        // with id 4, so the old list was replaced rather than added to.
        waitFor(() -> adapter.getCount() == 1 && ((JSONObject) adapter.getItem(0)).getIntValue("id") == 4);
        // Two requests: the first load and the refresh.
        assertEquals(2, server.requests().size());
        // No step was set here, so the default of 20 was sent.
        assertEquals("20", server.requests().get(0).params.get("step"));
    }

    @Test
    public void builderSetAfterNextIsUsedAndSeesTheWholeResponse() {
        serve(DATA);
        DataPageAdapter adapter = adapter();
        adapter.next();
        List<Result> seen = new ArrayList<>();
        // The builder is set after next() but before the response is handled, and it is still
        // used; it gets the whole Result, so "total" is visible beside the items.
        adapter.setDataBuilder((result, page) -> {
            seen.add(result);
            return List.of("a", "b");
        });
        waitFor(() -> adapter.getCount() == 2);
        assertEquals("b", adapter.getTItem(1));
        assertEquals(5, seen.get(0).json().getIntValue("total"));
    }

    @Test
    public void failedPageLoadsNothingButStillCallsBack() {
        serve("""
                {"objects": {"/items": {"success": false, "msg": "closed"}}}
                """);
        DataPageAdapter adapter = adapter();
        List<String> msgs = new ArrayList<>();
        // The callback runs even for a response with success false, and the task's result carries
        // the server's msg.
        adapter.addOnLoadSuccessCallBack((task, page) -> msgs.add(task.getResult().msg()));
        adapter.next();
        waitFor(() -> msgs.size() == 1);
        assertEquals("closed", msgs.get(0));
        // Nothing was added to the list.
        assertEquals(0, adapter.getCount());
    }
}
