package com.alibaba.mobileim.conversation;

/**
 * Stand-in of the IM client SDK (no registry serves it): with one user or with a tribe (group).
 */
public enum YWConversationType {
    P2P, Tribe
}
