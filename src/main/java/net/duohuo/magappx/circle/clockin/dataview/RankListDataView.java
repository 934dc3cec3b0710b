/*
 * Renders one RankInfo as a ranking row. bindView chooses between a medal image and the rank
 * number, then fills the head, the name, and an info line from the check-in and coin counts.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.RankInfo;

/**
 * Row of the rank list: a medal for the top three (by their marked position), the rank number for
 * the others, then head, name, check-ins and coins.
 */
public class RankListDataView extends DataView<RankInfo> {

    /**
     * Indexed by RankInfo's position, so only positions 0, 1 and 2 can get a medal.
     */
    static final int[] MEDALS = {R.drawable.topic_activelist_first, R.drawable.topic_activelist_second, R.drawable.topic_activelist_third};

    @BindView(R.id.rank_medal)
    ImageView medalV;
    @BindView(R.id.rank_number)
    TextView numberV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.info)
    TextView infoV;

    public RankListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.ranklist_item, null));
    }

    @Override
    public void bindView(RankInfo item) {
        // Example: showbg true with position 1 shows the second medal and hides the number;
        // position 3, or showbg false, shows the ranking number instead.
        boolean medal = item.isShowbg() && item.getPosition() < MEDALS.length;
        medalV.setVisibility(medal ? View.VISIBLE : View.GONE);
        numberV.setVisibility(medal ? View.GONE : View.VISIBLE);
        if (medal) {
            medalV.setImageResource(MEDALS[item.getPosition()]);
        }
        // Set even when the number is hidden, so the view holds the current ranking either way.
        numberV.setText(String.valueOf(item.getRanking()));
        headV.loadView(item.getUser_head(), R.color.image_def, true);
        nameV.setText(item.getUser_name());
        infoV.setText("打卡" + item.getPunch_card_num() + "次，获得" + item.getGold_coins_num());
    }
}
