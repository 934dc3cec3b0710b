package net.duohuo.magappx.more;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "search" scheme name.
 */
@SchemeName("search")
public class ShortSearchActivity extends MagBaseActivity {
}
