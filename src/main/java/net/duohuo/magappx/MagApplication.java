package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dialog.AlertIDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.SimpleCookieJar;

import okhttp3.CookieJar;

/**
 * Sets up the container, its interface bindings and the image pipeline.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        Ioc.bind(IDialog.class, AlertIDialog.class);
        Ioc.bind(CookieJar.class, SimpleCookieJar.class);
        Fresco.initialize(this);
    }
}
