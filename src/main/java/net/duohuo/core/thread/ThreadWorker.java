/*
 * Queues each Task on a fixed pool of three threads, so at most three tasks run at once; once
 * doInBackground returns, transfer(null, 0) sends the final doInUI call to the UI thread.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Tasks on a small pool of worker threads.
 */
public class ThreadWorker {

    private static final ExecutorService pool = Executors.newFixedThreadPool(3);

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                task.transfer(null, 0);
            }
        });
    }
}
