/*
 * Shows a Title as one line of text: the constructor inflates circle_title_item as the view, and
 * each bindView copies the title's text into titleV.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * A list's title header, such as the count of topics.
 */
public class CircleTitleDataView extends DataView<Title> {

    @BindView(R.id.title)
    TextView titleV;

    public CircleTitleDataView(Activity activity) {
        super(activity);
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied
        // here.
        setView(LayoutInflater.from(activity).inflate(R.layout.circle_title_item, null));
    }

    @Override
    public void bindView(Title data) {
        titleV.setText(data.getTitle());
    }
}
