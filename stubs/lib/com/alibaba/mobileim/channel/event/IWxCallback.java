package com.alibaba.mobileim.channel.event;

/**
 * Stand-in of the IM client SDK (no registry serves it): the answer to an asynchronous call.
 */
public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
