/*
 * Stores response texts in a private SharedPreferences file, each under its name joined to its
 * parameters sorted by key, so the same parameters given in any order find the same entry.
 */
package net.duohuo.core.net.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/**
 * Saved texts, keyed by a name or URL together with its parameters.
 */
public class CacheManager {

    private final SharedPreferences store;

    public CacheManager(Context context) {
        store = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE);
    }

    public void create(String key, Map<String, Object> params, String value) {
        // commit writes to disk synchronously; Net calls create from OkHttp's thread, not from the
        // main thread.
        store.edit().putString(key(key, params), value).commit();
    }

    /**
     * The saved text, or null.
     */
    public String get(String key, Map<String, Object> params) {
        return store.getString(key(key, params), null);
    }

    private static String key(String key, Map<String, Object> params) {
        Map<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // String.valueOf turns a null value into the text "null"; for example, key u with
                // b=2 then a=1 becomes u{a=1, b=2}.
                sorted.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return key + sorted;
    }
}
