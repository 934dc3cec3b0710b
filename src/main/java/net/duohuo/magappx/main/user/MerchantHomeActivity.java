package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "merchantHome" scheme name.
 */
@SchemeName("merchantHome")
public class MerchantHomeActivity extends MagBaseActivity {
}
