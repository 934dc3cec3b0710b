package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "business_circle" scheme name.
 */
@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
}
