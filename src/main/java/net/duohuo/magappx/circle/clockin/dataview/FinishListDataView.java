/*
 * Renders one Finishlits as a row: the head image, the user name, and one info line built from the
 * last check-in time and the check-in count.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.Finishlits;

/**
 * Row of the finish list: head, name, last check-in and how many.
 */
public class FinishListDataView extends DataView<Finishlits> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;

    public FinishListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.finishlist_item, null));
    }

    @Override
    public void bindView(Finishlits item) {
        headV.loadView(item.getUser_head(), R.color.image_def, true);
        nameV.setText(item.getUser_name());
        // Plain concatenation: with a count of "5" the line ends "  打卡5次", with two spaces after
        // the time; a null field prints as "null".
        infoV.setText(item.getLast_punch_card_time() + "  打卡" + item.getPunch_card_num() + "次");
    }
}
