package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "nearby" scheme name.
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {
}
