package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "groupDetail" scheme name.
 */
@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity {
}
