/*
 * Shows whether the current user has joined a circle and lets them toggle it. A tap does nothing
 * until a JoinInfo is set, then waits for login through UserApi.afterLogin. After login it sends
 * circleAttention or cancelAttention with the circle id. On success it flips the joined flag,
 * calls notifyChange and fires circle_join_change on the EventBus, so other listeners learn of the
 * change.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The join button of a circle: joins or leaves it after login and fires circle_join_change. Made
 * with its own layout, or on a screen's layout that holds the circle_join button.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {

    @BindView(R.id.circle_join)
    TextView joinV;

    /**
     * Uses its own circle_join_bottom layout as the root.
     */
    public CircleJoinBottomView(Activity activity) {
        this(activity, LayoutInflater.from(activity).inflate(R.layout.circle_join_bottom, null));
    }

    /**
     * The given root must contain the circle_join view, because binding it is required.
     */
    public CircleJoinBottomView(Activity activity, View root) {
        super(activity, root);
    }

    @Override
    public void bindView(JoinInfo data) {
        // The label reads "leave" while joined and "join" otherwise.
        joinV.setText(data.isJoined() ? "退出圈子" : "加入圈子");
    }

    @OnClick(R.id.circle_join)
    public void joinClick() {
        // A tap before data is set is ignored.
        if (getData() == null) {
            return;
        }
        // Both constructors take an Activity, so casting context back to one holds.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The joined state is read after login, when the request is sent, so a login that
                // changes the data is taken into account.
                Net.url(getData().isJoined() ? API.Show.cancelAttention : API.Show.circleAttention)
                        .param("circle_id", getData().getCircleId())
                        .get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // The flag flips and the event fires only after a successful
                                    // answer. A failed request changes nothing.
                                    getData().setJoined(!getData().isJoined());
                                    notifyChange();
                                    Ioc.get(EventBus.class).fireEvent(API.Event.circle_join_change);
                                }
                            }
                        });
            }
        });
    }
}
