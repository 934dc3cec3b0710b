package com.alibaba.mobileim.utils;

import com.alibaba.mobileim.channel.event.IWxCallback;

/**
 * Stand-in of the IM client SDK (no registry serves it): the client's cache on disk.
 * getCacheSize answers a Double byte count; clearCache deletes the cached files.
 */
public interface IYWCacheService {
    void getCacheSize(IWxCallback callback);

    void clearCache(IWxCallback callback);
}
