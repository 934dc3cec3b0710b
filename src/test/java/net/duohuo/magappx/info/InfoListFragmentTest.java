/*
 * Tests the weather block at the top of the info list tab. When the page config says to show it,
 * the block shows the city, today's and tomorrow's weather, and opens its link when tapped. A
 * reloaded config that says not to show it hides the block without asking for the weather.
 */
package net.duohuo.magappx.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import org.junit.Test;

public class InfoListFragmentTest extends AppTest {

    /**
     * The weather entry ends with the closing braces for the objects map and the whole answer, so
     * it is appended after the pages entry.
     */
    static final String WEATHER = """
            "/mag/index/v1/Index/getIndexWeather": {"data": {"today": {"temperature": "18~26℃", "currentCity": "杭州", "weather": "多云"},
              "tomorrow": {"temperature": "17~24℃", "weather": "小雨"}, "link": "magapp://datingIndex"}}}}""";

    @Test
    public void theWeatherBlockShowsThePagesWeatherAndHidesWhenThePageSaysSo() {
        // The page config turns the weather on with `topBlank` "2".
        serve("{\"objects\": {\"/mag/index/v1/index/pages\": {\"infolist\": {\"weather\": {\"show\": true, \"topBlank\": \"2\"}}}," + WEATHER);
        IndexTabActivity activity = start(IndexTabActivity.class, UrlSchemeProxy.mainIndex(app()));
        ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(3).performClick();
        View weather = activity.findViewById(R.id.weatherlayout);
        waitFor(() -> "杭州".equals(text(activity, R.id.city)));
        assertEquals(View.VISIBLE, weather.getVisibility());
        assertEquals("多云", text(activity, R.id.todaydes));
        assertEquals("17~24℃", text(activity, R.id.tomorrowtemperture));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_line).getVisibility());
        // With the weather shown the divider line is visible and the blank spacer is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.blank).getVisibility());
        weather.performClick();
        assertEquals(MakeFriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A new server now says `show` false, and reloading the page must reach the already open
        // tab.
        server.stop();
        serve("{\"objects\": {\"/mag/index/v1/index/pages\": {\"infolist\": {\"weather\": {\"show\": false}}}," + WEATHER);
        Ioc.get(ConfigService.class).loadPage();
        waitFor(() -> weather.getVisibility() == View.GONE);
        // The new server never gets a weather request, so hiding the block does not fetch the
        // weather.
        assertEquals(null, server.last("/mag/index/v1/Index/getIndexWeather"));
    }
}
