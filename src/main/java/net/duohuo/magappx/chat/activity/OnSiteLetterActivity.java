package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "onSiteLetter" scheme name.
 */
@SchemeName("onSiteLetter")
public class OnSiteLetterActivity extends MagBaseActivity {
}
