/*
 * Shows a list of ToolItem as a grid. bindView rebuilds every button on each call, and each button
 * opens its own tool's link through UrlScheme. The more image opens the full tool list through
 * UrlSchemeProxy.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.FixedGridLayout;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * The user's tools as a grid of buttons, each opening its link; "more" opens the list of all tools.
 */
public class UserToolDataView extends DataView<List<ToolItem>> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.grid)
    FixedGridLayout userToolGrid;
    @BindView(R.id.more)
    ImageView moreV;

    /**
     * Inflates its own user_tool_dataview layout, which must hold title, grid and more.
     */
    public UserToolDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_tool_dataview, null));
    }

    @Override
    public void bindView(List<ToolItem> tools) {
        // The title is fixed text, not taken from the data.
        title.setText("我的工具");
        // Clearing first keeps a second bind from adding a second set of buttons.
        userToolGrid.removeAllViews();
        // One button per tool, in list order; an empty list leaves an empty grid.
        for (final ToolItem tool : tools) {
            // Inflated with the grid as parent but not attached, so the layout params suit the
            // grid; addView attaches it below.
            View item = LayoutInflater.from(context).inflate(R.layout.user_tool_item, userToolGrid, false);
            ((FrescoImageView) item.findViewById(R.id.tool_icon)).loadView(tool.pic, R.color.image_def);
            ((TextView) item.findViewById(R.id.tool_name)).setText(tool.name);
            // tool is final in the loop, so each listener keeps its own tool's link.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, tool.link);
                }
            });
            userToolGrid.addView(item);
        }
    }

    @OnClick(R.id.more)
    public void moreClick() {
        // Builds the route to the tool list and opens it with go().
        UrlSchemeProxy.toollist(context).go();
    }
}
