/*
 * Builds one HTTP request from a URL and ordered parameters, sends it asynchronously through a
 * shared OkHttp client, and brings the outcome back to the UI thread. get, post and upload each
 * turn the parameters into a query, a form body or a multipart body, pass the URL through target,
 * and hand off to send. send may answer first from the cache, posts the progress dialog, and then,
 * on OkHttp's thread, turns the body into a Result, saves it and calls deliver. deliver runs the
 * task's received and buildResult there before posting onResult. A failure falls back to a saved
 * copy or posts onError, and both paths dismiss the dialog.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.magappx.common.view.GradeUpWindow;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: Net.url(url).param(k, v)...get(task), post(task) or upload(task). A progress
 * dialog shows over the activity in front unless showProgress(false). When the system property
 * {@value #SERVER} holds a base such as http://127.0.0.1:8080, every request goes there with its
 * path and query kept; unset, requests go to the URLs given. A successful answer with a level-up
 * text shows the level-up popup.
 */
public class Net {

    public static final String SERVER = "magapp.server";

    /**
     * Every request shares this client; send derives a per-request client with newBuilder to
     * attach the container's cookie jar while keeping the base client's connections and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * UI work such as dialogs and task callbacks is posted here, because OkHttp's callbacks arrive
     * on its own threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean showProgress = true;
    private CachePolicy policy;
    /**
     * Set only inside a runnable posted to the main thread and cleared by dismissProgress; each
     * request owns its own dialog.
     */
    private ProgressDialog progress;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /**
     * A null value is not sent.
     */
    public Net param(String key, Object value) {
        // The LinkedHashMap keeps insertion order, which is the order the parameters are written;
        // a repeated key keeps its first position but takes the last value.
        params.put(key, value);
        return this;
    }

    public Net showProgress(boolean show) {
        this.showProgress = show;
        return this;
    }

    /**
     * Saves a successful response under the URL and parameters, and answers with the saved copy
     * when the network fails.
     */
    public Net cache() {
        return cache(CachePolicy.POLICY_ON_NET_ERROR);
    }

    public Net cache(CachePolicy policy) {
        this.policy = policy;
        return this;
    }

    public void get(Task<?> task) {
        // Parameters are appended to any query the URL already has; null values are skipped here,
        // yet they still count in the cache key.
        HttpUrl.Builder b = HttpUrl.get(target(url)).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                b.addQueryParameter(e.getKey(), e.getValue().toString());
            }
        }
        send(new Request.Builder().url(b.build()), task);
    }

    public void post(Task<?> task) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue().toString());
            }
        }
        send(new Request.Builder().url(target(url)).post(body.build()), task);
    }

    /**
     * A multipart POST: File values go as file parts, the others as text parts.
     */
    public void upload(Task<?> task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                File f = (File) v;
                // Each File is sent under its own name with a generic binary type, and OkHttp
                // reads the file only when it writes the body.
                body.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else if (v != null) {
                body.addFormDataPart(e.getKey(), v.toString());
            }
        }
        send(new Request.Builder().url(target(url)).post(body.build()), task);
    }

    /**
     * The URL moved to the base that {@value #SERVER} names, when set.
     */
    static String target(String url) {
        // The base supplies only the scheme, host and port, and the URL keeps its path and query;
        // an empty property, or a URL that HttpUrl cannot parse, returns the URL as given.
        String base = System.getProperty(SERVER);
        HttpUrl u = HttpUrl.parse(url);
        if (TextUtils.isEmpty(base) || u == null) {
            return url;
        }
        HttpUrl b = HttpUrl.get(base);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build().toString();
    }

    private void send(Request.Builder request, final Task<?> task) {
        // The CacheManager is looked up only when a policy is set; cache entries are keyed by the
        // url as given, not by its target.
        final CacheManager cache = policy == null ? null : Ioc.get(CacheManager.class);
        // received and buildResult for the saved copy run on the calling thread, and its onResult
        // is posted ahead of the dialog's runnable below, so the dialog appears afterwards and
        // stays until the network answer, which reaches onResult a second time.
        if (policy == CachePolicy.POLICY_BEFORE_AND_AFTER_NET && cache.get(url, params) != null) {
            deliver(task, new Result(cache.get(url, params)));
        }
        // Posted so that the dialog is created on the main thread; it is skipped when no activity
        // is in front or that activity is finishing.
        if (showProgress) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Activity activity = Ioc.getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        progress = ProgressDialog.show(activity, null, "加载中...");
                    }
                }
            });
        }
        CookieJar jar = Ioc.get(CookieJar.class);
        client.newBuilder().cookieJar(jar).build().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unreadable bodies and non-2xx statuses are also routed here by onResponse, so
                // they fall back to the saved copy too.
                String saved = cache == null ? null : cache.get(url, params);
                // Only the on-net-error policy answers from the cache here; under before-and-after
                // the saved copy already went out before the call, and the task then gets onError
                // after it.
                if (policy == CachePolicy.POLICY_ON_NET_ERROR && saved != null) {
                    deliver(task, new Result(saved));
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        task.onError();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    // string() reads and closes the body, and it runs before the status check, so
                    // a failed status still has its body consumed.
                    text = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Result result = new Result(text);
                // Only replies whose success flag is true are saved, so a stored copy is never an
                // error reply; an unsuccessful Result still goes to onResult.
                if (cache != null && result.success()) {
                    cache.create(url, params, text);
                }
                deliver(task, result);
                // Runs after deliver, so the level-up popup is posted behind the task's onResult.
                showGradeUp(result);
            }
        });
    }

    /**
     * A successful answer carrying a level-up text (top-level "grade_up") shows GradeUpWindow over
     * the activity in front.
     */
    private void showGradeUp(Result result) {
        // success() can be true only when the text parsed, so json() is not null here.
        final String text = result.success() ? result.json().getString("grade_up") : null;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = Ioc.getCurrentActivity();
                if (activity != null && !activity.isFinishing()) {
                    new GradeUpWindow(activity, text).show(activity);
                }
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(final Task task, Result result) {
        // These two calls run on whichever thread called deliver (OkHttp's callback thread, or the
        // caller's for a cached copy sent before the call); only onResult moves to the main
        // thread.
        task.received(result);
        final Object built = task.buildResult(result);
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                task.onResult(built);
            }
        });
    }

    private void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a later dismiss does
        // nothing.
        progress = null;
    }
}
