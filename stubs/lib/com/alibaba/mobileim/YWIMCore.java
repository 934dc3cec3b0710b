package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.YWContactService;
import com.alibaba.mobileim.conversation.YWConversationService;
import com.alibaba.mobileim.utils.IYWCacheService;
import com.alibaba.mobileim.utils.YWAudioRecorder;

import java.io.File;

/**
 * Stand-in of the IM client SDK's core (no registry serves the SDK): one logged-in account's
 * contacts, tribes, conversations and messages, held in memory, and its cache folder on disk
 * (voice recordings go there; the cache service measures and empties it). Nothing is sent over
 * the network: messages to others only join their conversation here, and messages from others
 * come in through YWConversation.receiveMessage.
 */
public class YWIMCore {
    private final String loginUserId;
    private final String appKey;
    private final File cacheDir;
    private final YWContactService contactService;
    private final YWConversationService conversationService;

    public YWIMCore(String loginUserId, String appKey, File cacheDir) {
        this.loginUserId = loginUserId;
        this.appKey = appKey;
        this.cacheDir = cacheDir;
        contactService = new YWContactService(appKey);
        conversationService = new YWConversationService(loginUserId, contactService);
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getAppKey() {
        return appKey;
    }

    public YWContactService getContactService() {
        return contactService;
    }

    public YWConversationService getConversationService() {
        return conversationService;
    }

    public YWAudioRecorder getAudioRecorder() {
        return new YWAudioRecorder(new File(cacheDir, "audio"));
    }

    /**
     * Answers on the calling thread.
     */
    public IYWCacheService getCacheService() {
        return new IYWCacheService() {
            public void getCacheSize(IWxCallback callback) {
                callback.onSuccess((double) size(cacheDir));
            }

            public void clearCache(IWxCallback callback) {
                delete(cacheDir);
                callback.onSuccess();
            }
        };
    }

    private static long size(File f) {
        long size = f.length();
        File[] children = f.listFiles();
        if (children != null) {
            size = 0;
            for (File c : children) {
                size += size(c);
            }
        }
        return size;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
