package net.duohuo.magappx.openimui.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "grouplistActivity" scheme name.
 */
@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {
}
