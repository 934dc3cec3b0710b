package net.duohuo.magappx.openimui;

import android.content.Context;

import com.alibaba.mobileim.YWIMCore;

import java.io.File;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Creates the IM client (YWIMCore) of the logged-in user and hands it on: one client per account,
 * a new one when the user changes, its cache folder under the app's cache dir.
 */
public class AlichatHelper {

    private YWIMCore imCore;

    public static AlichatHelper getInstance() {
        return Ioc.get(AlichatHelper.class);
    }

    public YWIMCore getImCore() {
        String userId = String.valueOf(Ioc.get(UserPreference.class).getUserId());
        if (imCore == null || !imCore.getLoginUserId().equals(userId)) {
            Context context = Ioc.getApplicationContext();
            imCore = new YWIMCore(userId, context.getString(R.string.app_code), new File(context.getCacheDir(), "im/" + userId));
        }
        return imCore;
    }
}
