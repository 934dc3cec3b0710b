package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "friendTimeline" scheme name.
 */
@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {
}
