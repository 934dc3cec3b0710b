package com.alibaba.mobileim.contact;

import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.gingko.presenter.contact.IContactProfileUpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of the IM client SDK (no registry serves it): the users' profiles (name, avatar) held
 * in memory. Profile fetches are answered from what it holds.
 */
public class YWContactService {
    private final String appKey;
    private final Map<String, IYWContact> profiles = new HashMap<>();
    private final List<IContactProfileUpdateListener> listeners = new ArrayList<>();

    public YWContactService(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Holds (or replaces) a user's profile and tells the listeners.
     */
    public IYWContact putProfile(String userId, String showName, String avatarPath) {
        IYWContact contact = new Contact(userId, appKey, showName, avatarPath);
        profiles.put(userId, contact);
        for (IContactProfileUpdateListener l : new ArrayList<>(listeners)) {
            l.onProfileUpdate(userId, appKey);
        }
        return contact;
    }

    /**
     * The held profile of the user, or null.
     */
    public IYWContact getContactProfileInfo(String userId, String appKey) {
        return profiles.get(userId);
    }

    /**
     * The held profile, else a contact with the id alone.
     */
    public IYWContact getContact(String userId) {
        IYWContact contact = profiles.get(userId);
        return contact != null ? contact : new Contact(userId, appKey, null, null);
    }

    /**
     * Answers an ArrayList of the held profiles of these users that have a name and an avatar
     * (nothing more is known of the others).
     */
    public void fetchUserProfiles(List<String> userIds, IWxCallback callback) {
        ArrayList<IYWContact> found = new ArrayList<>();
        for (String id : userIds) {
            IYWContact c = profiles.get(id);
            if (c != null && !TextUtils.isEmpty(c.getShowName()) && !TextUtils.isEmpty(c.getAvatarPath())) {
                found.add(c);
            }
        }
        callback.onSuccess(found);
    }

    public void addProfileUpdateListener(IContactProfileUpdateListener listener) {
        listeners.add(listener);
    }

    public void removeProfileUpdateListener(IContactProfileUpdateListener listener) {
        listeners.remove(listener);
    }

    private static class Contact implements IYWContact {
        private final String userId, appKey, showName, avatarPath;

        Contact(String userId, String appKey, String showName, String avatarPath) {
            this.userId = userId;
            this.appKey = appKey;
            this.showName = showName;
            this.avatarPath = avatarPath;
        }

        public String getUserId() {
            return userId;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getShowName() {
            return showName;
        }

        public String getAvatarPath() {
            return avatarPath;
        }
    }
}
