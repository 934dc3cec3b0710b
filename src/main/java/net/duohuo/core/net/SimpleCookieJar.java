/*
 * Holds cookies in a single in-memory list for the life of the process; OkHttp saves and loads
 * them from its own threads, so every method locks the jar. A new cookie replaces any stored
 * cookie with the same name, domain and path. Expired cookies stay stored but are filtered out
 * when a request loads its cookies.
 */
package net.duohuo.core.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of this run in memory, replacing one of the same name, domain and path.
 */
public class SimpleCookieJar implements CookieJar {

    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie c : list) {
            // The loop walks backwards, so remove(i) never shifts an unchecked cookie into the
            // index just visited.
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie o = cookies.get(i);
                if (o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path())) {
                    cookies.remove(i);
                }
            }
            cookies.add(c);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> match = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.matches(url) && c.expiresAt() > System.currentTimeMillis()) {
                match.add(c);
            }
        }
        return match;
    }

    public synchronized void clearCookie() {
        cookies.clear();
    }
}
