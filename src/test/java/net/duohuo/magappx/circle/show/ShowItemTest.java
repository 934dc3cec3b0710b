/*
 * Tests how a show item edits its applause list for the logged-in user. Adding puts that user's
 * entry first only if it is not already there, cancelling removes only that entry, and an item
 * with no list handles both calls.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.stream.Collectors;

import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.model.Applaud;
import org.junit.Test;

public class ShowItemTest extends AppTest {

    /**
     * Reduces the item's applause list to its user ids, in order, for comparison.
     */
    private static List<String> ids(ShowItem item) {
        return item.getApplauds().stream().map(Applaud::getUserId).collect(Collectors.toList());
    }

    @Test
    public void myApplauseGoesFirstOnceAndOnlyMineIsTakenBack() {
        login(1);
        ShowItem item = JSON.parseObject("{\"applauds\": [{\"user_id\": \"2\"}, {\"user_id\": \"1\"}]}", ShowItem.class);
        // User 1 is already in the list, so adding leaves it unchanged as ["2", "1"] rather than
        // adding a second entry.
        item.addMyApplaud();
        assertEquals(List.of("2", "1"), ids(item));
        item.cancelMyApplaud();
        assertEquals(List.of("2"), ids(item));
        // A second cancel finds no entry for user 1 and leaves ["2"] alone.
        item.cancelMyApplaud();
        assertEquals(List.of("2"), ids(item));
        // Once user 1's entry is gone, adding it puts it at the front, giving ["1", "2"].
        item.addMyApplaud();
        assertEquals(List.of("1", "2"), ids(item));

        // A fresh item with no applause list must take a cancel without error, and a later add
        // then gives ["1"].
        ShowItem none = new ShowItem();
        none.cancelMyApplaud();
        none.addMyApplaud();
        assertEquals(List.of("1"), ids(none));
    }
}
