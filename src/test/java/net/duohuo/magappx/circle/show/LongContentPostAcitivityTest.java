/*
 * Tests long content posting for circle 3. The title comes from the scheme, and a post without a
 * body is refused with no request. The topic is picked on SearchTopicActivity, which receives
 * circle_id. The post then carries title, topic and the body as a JSON block array.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.PostTest;
import org.junit.Test;

public class LongContentPostAcitivityTest extends PostTest {

    static final String DATA = """
            {"lists": {"/mag/circle/v1/show/topicPage": {"items": [{"name": "#旅行#"}, {"name": "#美食#"}]}},
             "writes": {"/mag/circle/v1/Show/contentTextAdd": {"list": "/contents", "op": "add", "answer": {"msg": "发布成功"}}}}
            """;
    static final String POST = "/mag/circle/v1/Show/contentTextAdd";

    @Test
    public void longContentIsPostedWithTheTopicPickedAndRefusedWithoutABody() {
        serve(DATA);
        LongContentPostAcitivity post = start(LongContentPostAcitivity.class,
                UrlSchemeProxy.longcontentPost(app()).circleId(3).title("游记"));
        TextView topicV = post.findViewById(R.id.topic);
        assertEquals("游记", post.titleV.getText().toString());
        assertEquals("选择话题", topicV.getText().toString());
        View publish = post.findViewById(R.id.navi_action_text);
        click(publish);
        assertEquals("请输入内容", toast());
        assertNull(server.last(POST));

        // The topic search screen gets circle_id as the string "3". Picking row 1 returns "#美食#"
        // as the topic label.
        click(topicV);
        Intent search = shadowOf(post).peekNextStartedActivity();
        assertEquals("3", search.getStringExtra("circle_id"));
        SearchTopicActivity topics = start(SearchTopicActivity.class, search);
        waitFor(() -> rows(topics.listView) == 2);
        clickRow(topics.listView, 1);
        answer(post, topics);
        assertEquals("#美食#", topicV.getText().toString());

        post.richContentBox.getEditText().setText("第一天");
        click(publish);
        waitFor(() -> server.last(POST) != null);
        // The body becomes a one-element block array. topic is sent with its # marks as picked.
        assertEquals(Map.of("circle_id", "3", "title", "游记", "topic", "#美食#",
                "content", "[{\"type\":\"text\",\"content\":\"第一天\"}]"), server.last(POST).params);
        waitFor(post::isFinishing);
        assertEquals("发布成功", toast());
    }
}
