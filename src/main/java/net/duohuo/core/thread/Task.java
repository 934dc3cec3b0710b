package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work run by ThreadWorker: doInBackground on a worker thread, then doInUI on the UI thread, once
 * for each transfer and once at the end with what 0.
 */
public class Task {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public Task(Context context) {
    }

    public void doInBackground() {
    }

    public void doInUI(Object obj, Integer what) {
    }

    /**
     * Hands obj to doInUI on the UI thread.
     */
    public void transfer(final Object obj, final int what) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                doInUI(obj, what);
            }
        });
    }
}
