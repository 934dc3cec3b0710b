/*
 * Runs once at process start, before any screen, to prepare shared services. Ioc.init runs first,
 * then the interface bindings, the Fresco image pipeline and the list row types, so all of them
 * are in place before any activity starts. Each TypeBean.register call pairs a type name with a
 * model class and a data view class.
 */
package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.AlertIDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.ShowItemPair;
import net.duohuo.magappx.common.dataview.IconNameDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

import okhttp3.CookieJar;

/**
 * Sets up the container, its interface bindings, the image pipeline and the list row types.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        Ioc.bind(IDialog.class, AlertIDialog.class);
        // Net looks up CookieJar from the container on every request, so this binding decides
        // which jar all its calls use.
        Ioc.bind(CookieJar.class, SimpleCookieJar.class);
        // Fresco must be initialized before any Drawee view is inflated, which is why it happens
        // here in Application.onCreate.
        Fresco.initialize(this);
        TypeBean.register("show_item", ShowItem.class, ShowItemDataView.class);
        TypeBean.register("pintu", ShowItemPair.class, TopicApplaudDataView.class);
        TypeBean.register("icon_name_line", IconName.class, IconNameDataView.class);
        TypeBean.register("circle_sort_item", CircleSortItem.class, CircleSortItemDataView.class);
        // The three forum types share ForumDataItem and differ only in their data view, so one
        // model can be shown in three layouts.
        TypeBean.register("forum_normal", ForumDataItem.class, FroumDataViewStyleNormal.class);
        TypeBean.register("forum_friend", ForumDataItem.class, FroumDataViewStyleFriend.class);
        TypeBean.register("forum_two", ForumDataItem.class, FroumDataView.class);
    }
}
