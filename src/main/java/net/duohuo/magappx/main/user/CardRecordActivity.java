package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "cardRecord" scheme name.
 */
@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {
}
