package net.duohuo.magappx.main.login;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Login state: whether someone is logged in, running work once they are, and logging out.
 */
public class UserApi {

    public interface LoginCallBack {
        void onLogin();
    }

    public UserApi(Activity activity) {
    }

    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs the callback now when logged in; else opens the login screen and runs it on
     * loginSuccess.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        final String tag = UserApi.class.getSimpleName() + activity.hashCode();
        bus.clearEvents(API.Event.loginSuccess);
        bus.registerListener(API.Event.loginSuccess, tag, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                bus.unregisterListener(API.Event.loginSuccess, tag);
                callBack.onLogin();
                return super.doInUI(event);
            }
        });
        UrlSchemeProxy.login(activity).go();
    }

    /**
     * Forgets the logged-in user on this device.
     */
    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.setUserId(0);
        preference.setHead("");
        preference.isMerchant = false;
        preference.commit();
    }
}
