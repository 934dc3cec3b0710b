package net.duohuo.core.net;

/**
 * The callbacks of one request. buildResult runs on the network thread and its value reaches
 * onResult on the UI thread; onError runs on the UI thread when the request fails.
 */
public class Task<T> {

    private Result last;

    public void onResult(T result) {
    }

    public void onError() {
    }

    /**
     * The value handed to onResult; by default the Result itself.
     */
    public Object buildResult(Result result) {
        return result;
    }

    /**
     * The Result most recently received, or null before any.
     */
    public Result getResult() {
        return last;
    }

    void received(Result result) {
        last = result;
    }
}
