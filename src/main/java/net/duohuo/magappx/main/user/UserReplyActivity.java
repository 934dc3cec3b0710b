/*
 * Shows a paged list of ReplyModel items drawn by ReplyDataView, with two tab headers that switch
 * the request's type parameter between 1 and 2. onCreate builds the adapter, attaches it to the
 * list and starts loading. Each tab handler restyles both headers and underlines, then calls
 * adapterRefresh to reload the list with the new type.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userReply")
public class UserReplyActivity extends MagBaseActivity {

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;

    private DataPageAdapter adapter;

    @BindView(R.id.listview)
    MagListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reply);
        setTitle("我的回复");
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/User/userReplyList?type=1",
                ReplyModel.class, ReplyDataView.class);
        // Starts at type 1 to match the left tab; the URL also carries type=1.
        adapter.param("type", 1);
        listview.setAdapter(adapter);
        // Starts loading the first page as soon as the screen is created.
        adapter.next();
    }


    /**
     * Left tab: gives its label the link colour, shows only its underline and reloads with type 1;
     * rightAdapter mirrors this for type 2.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.link));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.black_f));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.black_f));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.link));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        adapterRefresh(false);
    }

    /**
     * isForum true selects type 1 and false selects type 2. The param is set before autoRefresh so
     * that the reload requests the newly chosen type.
     */
    public void adapterRefresh(boolean isForum) {
        adapter.param("type", isForum ? 1 : 2);
        listview.autoRefresh();
    }

}
