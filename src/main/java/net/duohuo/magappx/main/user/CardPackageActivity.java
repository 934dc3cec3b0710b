package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "cardwallet" scheme name.
 */
@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
}
