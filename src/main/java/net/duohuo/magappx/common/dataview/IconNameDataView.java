/*
 * A row view for an IconName item. bindView fills the icon, name and description and hides the
 * description when it is empty. A tap on the item_view area opens the item's link through
 * UrlScheme. Subclasses can pass another layout through the protected constructor, and that layout
 * must hold the same ids.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * Row type "icon_name_line": an icon, a name and a description; a tap follows the item's link. A
 * list's own item listener replaces that tap.
 */
public class IconNameDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;

    public IconNameDataView(Context context) {
        this(context, R.layout.icon_name_line);
    }

    /**
     * Any layout given here needs icon, name, des and item_view views, or binding throws.
     */
    protected IconNameDataView(Context context, int layout) {
        super(context);
        setView(LayoutInflater.from(context).inflate(layout, null));
    }

    @Override
    public void bindView(IconName data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // GONE rather than INVISIBLE, so an empty or null description takes no space in the row.
        desV.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.item_view)
    public void itemClick() {
        // getData() is the item last passed to bindView.
        UrlScheme.toUrl(context, getData().getLink());
    }
}
