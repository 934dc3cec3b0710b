/*
 * Tests the user tools screen. With nothing saved it shows the server's defaults. Once tools are
 * saved, a later server default list is merged with them, and opening the screen again gives the
 * same result. Tapping a tool follows its link, and the more button opens the full tools screen.
 */
package net.duohuo.magappx.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.find.model.ToolItem;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import org.junit.Test;

public class UserToolTest extends AppTest {

    /**
     * Four offered tools. Only weather has a link, and it leads to the dating index.
     */
    static final String ALL = """
            {"marking": "bus", "picId": "1", "name": "公交"},
            {"marking": "weather", "picId": "2", "name": "天气", "link": "magapp://datingIndex"}, {"marking": "express", "picId": "3", "name": "快递"},
            {"marking": "water", "picId": "4", "name": "水电"}""";

    static String tools(String defaults) {
        return "{\"objects\": {\"/mag/config/v1/Tools/toolsAllGet\": {\"data\": {\"all\": [{\"items\": [" + ALL + "]}], \"default\": " + defaults + "}}}}";
    }

    /**
     * Reads each grid cell's tool name in order and joins them with commas.
     */
    static String names(UserToolActivity activity) {
        List<String> names = new ArrayList<>();
        ViewGroup grid = activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(text(grid.getChildAt(i), R.id.tool_name));
        }
        return String.join(",", names);
    }

    static UserToolActivity open() {
        return start(UserToolActivity.class, UrlSchemeProxy.user_tools(app()));
    }

    @Test
    public void theSavedToolsMergeWithAChangedServerDefaultAndATapOpensItsLink() {
        serve(tools("[{\"marking\": \"bus\", \"picId\": \"1\"}, {\"marking\": \"weather\", \"picId\": \"2\"}]"));
        UserToolActivity first = open();
        // With nothing saved, the tools are the defaults bus and weather, with names filled in
        // from the offered list.
        waitFor(() -> "公交,天气".equals(names(first)));
        List<ToolItem> saved = JSON.parseArray("[" + ALL + "]", ToolItem.class);
        // Removing index 2 drops express, so bus, weather and water are saved.
        saved.remove(2);
        Ioc.get(ConfigService.class).saveUserTools(saved);

        server.stop();
        serve(tools("[{\"marking\": \"weather\", \"picId\": \"2\", \"name\": \"天气\"}, {\"marking\": \"express\", \"picId\": \"3\", \"name\": \"快递\"}]"));
        UserToolActivity activity = open();
        // With new defaults weather and express, the screen shows weather, express and water: bus
        // is gone and express is added.
        waitFor(() -> "天气,快递,水电".equals(names(activity)));
        UserToolActivity again = open();
        // A second opening gives the same three, so the merge gives the same result when repeated.
        waitFor(() -> "天气,快递,水电".equals(names(again)));

        ((ViewGroup) again.findViewById(R.id.grid)).getChildAt(0).performClick();
        assertEquals(MakeFriendsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.more);
        assertEquals(ToolsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
