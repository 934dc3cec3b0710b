/*
 * Serves one lazily created instance per requested type, with interface bindings, and fills
 * annotated fields of screens and views. init stores the application context and tracks the front
 * activity through lifecycle callbacks; get and inject depend on it having run. inject prefers a
 * generated proxy class and otherwise walks the target's fields by reflection.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.IProxy;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Holds the application context, one instance of each service, the interface bindings and the
 * activity in front. The application calls init before anything else.
 */
public class Ioc {

    /**
     * Null until init; handed to every service built through a (Context) constructor.
     */
    private static Context context;
    private static Activity currentActivity;
    /**
     * Keyed by the requested type, not the implementation, so one class bound under two types
     * yields two instances.
     */
    private static final Map<Class<?>, Object> instances = new HashMap<>();
    /**
     * Read only when a type is first created; binding a type already in instances has no effect
     * until the next init.
     */
    private static final Map<Class<?>, Class<?>> bindings = new HashMap<>();

    /**
     * Starts a fresh container for this application: earlier instances and bindings are dropped.
     */
    public static synchronized void init(Application app) {
        context = app;
        currentActivity = null;
        instances.clear();
        bindings.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                currentActivity = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Destroying an activity behind the current one leaves currentActivity unchanged.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static Context getApplicationContext() {
        return context;
    }

    /**
     * The activity most recently created or resumed, or null once it is destroyed.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Makes get(type) answer an instance of impl.
     */
    public static synchronized void bind(Class<?> type, Class<?> impl) {
        bindings.put(type, impl);
    }

    /**
     * The one instance of cls, created on first use through a (Context) or a no-argument
     * constructor.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> cls) {
        Object o = instances.get(cls);
        if (o == null) {
            Class<?> impl = bindings.containsKey(cls) ? bindings.get(cls) : cls;
            try {
                try {
                    // getConstructor finds only public constructors; the no-argument one is tried
                    // only when no public (Context) constructor exists.
                    o = impl.getConstructor(Context.class).newInstance(context);
                } catch (NoSuchMethodException e) {
                    o = impl.getConstructor().newInstance();
                }
            } catch (Exception e) {
                // Any construction failure is wrapped, and nothing is cached, so the next get
                // tries again.
                throw new IllegalStateException("cannot create " + impl.getName(), e);
            }
            instances.put(cls, o);
        }
        return (T) o;
    }

    /**
     * The context argument is not used; services always get the one from init.
     */
    public static <T> T get(Context context, Class<T> cls) {
        return get(cls);
    }

    /**
     * Fills the target's @Extra, @Inject and @ClickAlpha fields: through its generated
     * {@code $$Proxy} when there is one, else by reflection with the same rules. Views must be
     * bound before.
     */
    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy<Object> proxy = proxy(target);
        if (proxy != null) {
            proxy.inject(context, target);
            proxy.injectEvent(target);
            return;
        }
        // Walks up superclasses so fields of app base classes are filled too, stopping at the
        // first class whose name starts with android.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                try {
                    f.setAccessible(true);
                    if (f.isAnnotationPresent(Inject.class)) {
                        f.set(target, get(context, f.getType()));
                    }
                    // A @ClickAlpha field still null at this point is skipped silently.
                    if (f.isAnnotationPresent(ClickAlpha.class) && f.get(target) != null) {
                        IUtil.touchAlpha((View) f.get(target));
                    }
                    Extra extra = f.getAnnotation(Extra.class);
                    // @Extra is read only on Activity targets; on DataViews and other objects
                    // those fields keep their value.
                    if (extra != null && target instanceof Activity) {
                        android.content.Intent it = ((Activity) target).getIntent();
                        String key = TextUtils.isEmpty(extra.name()) ? f.getName() : extra.name();
                        // The underscore form is tried only when the key as written is absent;
                        // when neither is present the value is null.
                        String value = it.hasExtra(key) ? it.getStringExtra(key) : it.getStringExtra(StrUtil.camel2Underline(key));
                        if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(extra.def())) {
                            value = extra.def();
                        }
                        f.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void unInject(Object target) {
        IProxy<Object> proxy = proxy(target);
        if (proxy != null) {
            // Without a proxy this does nothing.
            proxy.unInjectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    private static IProxy<Object> proxy(Object target) {
        try {
            // The proxy class is looked up and instantiated on every call; any failure, such as no
            // such class or no accessible no-argument constructor, yields null and the reflective
            // path.
            return (IProxy<Object>) Class.forName(target.getClass().getName() + "$$Proxy").newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
