package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "groupMember" scheme name.
 */
@SchemeName("groupMember")
public class GroupMemberActivity extends MagBaseActivity {
}
