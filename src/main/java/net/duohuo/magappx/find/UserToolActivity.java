package net.duohuo.magappx.find;

import android.os.Bundle;

import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserToolDataView;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * The user's tools (the server default merged with the user's own list), opened through the
 * "user_tools" scheme name.
 */
@SchemeName("user_tools")
public class UserToolActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserToolDataView toolView = new UserToolDataView(this);
        setContentView(toolView.getRootView());
        setTitle("工具");
        Ioc.get(ConfigService.class).loadUserTools(new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> tools) {
                // null when the server answers a failure.
                if (tools != null) {
                    toolView.setData(tools);
                }
            }
        });
    }
}
