/*
 * Tests the show tab of the main screen. It checks one row's applause count and first comment, and
 * that only content of more than six lines gets a "全文" toggle, which switches to "收起" when tapped.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.List;

import net.duohuo.magappx.circle.Screens;
import net.duohuo.magappx.main.IndexTabActivity;
import org.junit.Test;

public class ShowListFragmentTest extends Screens {

    /**
     * The first item has seven lines, an applause count of 2 and one comment. The second has
     * exactly six lines and a location, so only the first should offer the full text.
     */
    static final String DATA = """
            {"objects": {"/mag/index/v1/index/pages": {}},
             "lists": {"/mag/circle/v1/show/contentNew": {"items": [
                {"id": 1, "content": "一\\n二\\n三\\n四\\n五\\n六\\n七", "applaud_count": 2,
                 "applauds": [{"user_id": "2"}, {"user_id": "3"}], "comment_list": [{"user_name": "小红", "content": "好看"}]},
                {"id": 2, "content": "1\\n2\\n3\\n4\\n5\\n6", "location": "西湖"}]}}}
            """;

    @Test
    public void theShowTabShowsItsRowsAndOnlyContentOfMoreThanSixLinesOffersTheFullText() {
        serve(DATA);
        IndexTabActivity index = start(IndexTabActivity.class, new Intent());
        click(find(index.getWindow().getDecorView(), "动态"));
        // The second row's location "西湖" is waited for so both rows are drawn before counting.
        waitFor(() -> texts(index).contains("西湖"));
        // "2人赞过" comes from `applaud_count` 2, and "小红：好看" joins the comment's user name and
        // content with a full-width colon.
        assertTrue(texts(index).containsAll(List.of("2人赞过", "小红：好看", "全文")));
        // Only one "全文" appears, so the six-line item gets none.
        assertEquals(1, texts(index).stream().filter("全文"::equals).count());

        TextView more = find(index.getWindow().getDecorView(), "全文");
        click(more);
        assertEquals("收起", more.getText().toString());
        // After the tap the same view reads "收起" and no other view shows "全文".
        assertNull(find(index.getWindow().getDecorView(), "全文"));
    }
}
