package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "allBusiness" scheme name.
 */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
}
