package com.alibaba.mobileim.gingko.presenter.contact;

/**
 * Stand-in of the IM client SDK (no registry serves it): told when a contact's profile changes.
 */
public interface IContactProfileUpdateListener {
    void onProfileUpdate(String userId, String appKey);

    void onProfileUpdate();
}
