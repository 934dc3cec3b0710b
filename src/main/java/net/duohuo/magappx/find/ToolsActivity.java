package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "toollist" scheme name.
 */
@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {
}
