package net.duohuo.core.net.cache;

/**
 * How a request uses the cached copy of its response.
 */
public enum CachePolicy {
    /** The response is saved; the saved copy answers only when the network fails. */
    POLICY_ON_NET_ERROR,
    /** The saved copy answers before the network call, and the network answer follows it. */
    POLICY_BEFORE_AND_AFTER_NET
}
