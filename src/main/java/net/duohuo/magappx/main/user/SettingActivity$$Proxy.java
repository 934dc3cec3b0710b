/*
 * Fills a SettingActivity's injected fields by looking up UserPreference, DhDB and EventBus
 * through Ioc, then applies the touch-alpha effect to three of its views; both event hooks do
 * nothing. Because inject reads clearCacheV, headV and logoutV, it needs those views bound first.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SettingActivity$$Proxy implements IProxy<SettingActivity>  {

    public void inject(Context context,SettingActivity obj){
        obj.preference = (UserPreference) Ioc.get(context,UserPreference.class);
        obj.db = (DhDB) Ioc.get(context,DhDB.class);
        obj.bus = (EventBus) Ioc.get(context,EventBus.class);
        // These are the three fields marked @ClickAlpha in SettingActivity; a view added there
        // would need a matching call here.
        IUtil.touchAlpha(obj.clearCacheV);
        IUtil.touchAlpha(obj.headV);
        IUtil.touchAlpha(obj.logoutV);
    }

    public void injectEvent(SettingActivity obj){
    }

    public void unInjectEvent(SettingActivity obj) {
    }
}
