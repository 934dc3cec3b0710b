package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "cardlist" scheme name.
 */
@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity {
}
