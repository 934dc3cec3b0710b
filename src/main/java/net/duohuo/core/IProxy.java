package net.duohuo.core;

import android.content.Context;

/**
 * Injector generated for one class, named {@code <Target>$$Proxy} in the target's package. Ioc
 * looks it up by that name and falls back to reflection when there is none.
 */
public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
