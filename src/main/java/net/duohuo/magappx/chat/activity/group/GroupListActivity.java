package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "groupChatlist" scheme name.
 */
@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {
}
