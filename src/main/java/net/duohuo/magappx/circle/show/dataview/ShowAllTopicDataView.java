package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.IconNameDataView;

/**
 * A topic of a topic list, drawn as a card with a larger icon; a tap follows the topic's link.
 */
public class ShowAllTopicDataView extends IconNameDataView {

    public ShowAllTopicDataView(Context context) {
        super(context, R.layout.show_all_topic_item);
    }
}
