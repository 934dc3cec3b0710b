/*
 * Posts the typed name and password to the login endpoint and waits for the reply on a Task
 * callback. A refusal only shows the server's message. A success copies user_id, head and
 * is_merchant into the injected UserPreference, saves them, fires loginSuccess on the injected bus
 * and closes the screen. LoginActivity_ViewBinding fills the two fields and routes the login
 * button to loginClick.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Logs in with name and password. On success the user is kept on the device, loginSuccess is
 * fired and the screen closes; otherwise the server's message shows.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.password)
    EditText passwordV;
    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
    }

    @OnClick(R.id.login)
    public void loginClick() {
        // A new request is built on each click, and both fields go as typed, so the server's reply
        // decides whether anything is missing.
        Net net = Net.url(API.User.login);
        net.param("username", nameV.getText().toString());
        net.param("password", passwordV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                preference.setUserId(data.getIntValue("user_id"));
                preference.setHead(data.getString("head"));
                preference.isMerchant = data.getBooleanValue("is_merchant");
                // The setters only change UserPreference's fields in memory, and commit is the
                // only place they are written to SharedPreferences, so without it the login would
                // not outlast a restart.
                preference.commit();
                // UserApi.afterLogin registers listeners on this event, and they run their pending
                // callback when it fires.
                bus.fireEvent(API.Event.loginSuccess);
                finish();
            }
        });
    }
}
