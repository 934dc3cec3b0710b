/*
 * Fills the UserInfoActivity's @Inject fields by looking each type up in Ioc with the given
 * context, then passes every @ClickAlpha layout to IUtil.touchAlpha for press feedback. inject
 * reads the layout view fields, so they must already be bound when it runs or touchAlpha receives
 * null. The two event hooks are empty because the activity registers its bus listeners by hand.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserInfoActivity$$Proxy implements IProxy<UserInfoActivity> {
    @Override
    public void inject(Context context, UserInfoActivity target) {
        target.preference = Ioc.get(context,UserPreference.class);
        target.siteConfig = Ioc.get(context,SiteConfig.class);
        target.db = Ioc.get(context,DhDB.class);
        target.bus = Ioc.get(context,EventBus.class);
        IUtil.touchAlpha(target.taskLayoutV);
        IUtil.touchAlpha(target.levelLayoutV);
        IUtil.touchAlpha(target.signLayoutV);
        IUtil.touchAlpha(target.settingLayoutV);
        IUtil.touchAlpha(target.scoreLayoutV);
        IUtil.touchAlpha(target.coinLayoutV);
        IUtil.touchAlpha(target.shopLayoutV);
        IUtil.touchAlpha(target.userLayoutV);
        IUtil.touchAlpha(target.inviteLayoutV);
        IUtil.touchAlpha(target.topicLayoutV);

    }

    /**
     * No annotated event methods exist on the target, so there is nothing to register or remove.
     */
    @Override
    public void injectEvent(UserInfoActivity target) {

    }

    @Override
    public void unInjectEvent(UserInfoActivity target) {

    }

}
