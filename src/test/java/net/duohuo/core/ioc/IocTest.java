/*
 * Starts screens under Robolectric and checks that Intent extras reach them, judged by the
 * requests they send and the views they show.
 */
package net.duohuo.core.ioc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.dataview.VisiterDataView;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class IocTest extends AppTest {

    @Test
    public void aScreenWithAGeneratedProxyIsInjectedByIt() {
        serve("{}");
        // The group_id extra shows up as the groupid parameter of a request the screen sends.
        Robolectric.buildActivity(GroupBlackListActivity.class, new Intent().putExtra("group_id", "9")).setup();
        waitFor(() -> server.requests().stream().anyMatch(r -> "9".equals(r.params.get("groupid"))));
    }

    @Test
    public void otherwiseReflectionTriesTheUnderscoreFormAppliesDefaultsAndInjects() {
        serve("{}");
        Activity hot = Robolectric.buildActivity(ShowHotListActivity.class,
                new Intent().putExtra("circle_id", "7").putExtra("title", "")).setup().get();
        // The empty title extra gives way to the default title text.
        assertEquals("热门推荐", hot.getTitle().toString());
        waitFor(() -> server.last("/mag/circle/v1/show/contentHotv2") != null);
        // The circle_id extra reached the screen and was sent as the request's circle_id.
        assertEquals("7", server.last("/mag/circle/v1/show/contentHotv2").params.get("circle_id"));

        Activity apply = Robolectric.buildActivity(ChatApplyActivity.class).setup().get();
        View row = new VisiterDataView(apply).getRootView().findViewById(R.id.itemlayout);
        // Pressing the row of a data view built in this screen drops its alpha to 0.5, which shows
        // the row's touch feedback was set up.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(0.5f, row.getAlpha(), 0.001);
    }
}
