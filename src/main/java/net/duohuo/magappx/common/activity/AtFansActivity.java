package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "atFans" scheme name.
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
}
