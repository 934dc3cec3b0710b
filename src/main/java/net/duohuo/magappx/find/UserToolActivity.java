package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "user_tools" scheme name.
 */
@SchemeName("user_tools")
public class UserToolActivity extends MagBaseActivity {
}
