package com.alibaba.mobileim.contact;

/**
 * Stand-in of the IM client SDK (no registry serves it): a user known to the IM client.
 */
public interface IYWContact {
    String getUserId();

    String getAppKey();

    String getShowName();

    String getAvatarPath();
}
