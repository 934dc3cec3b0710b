package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "grouplist" scheme name.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
}
