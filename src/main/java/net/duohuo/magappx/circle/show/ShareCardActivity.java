package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "shareCard" scheme name.
 */
@SchemeName("shareCard")
public class ShareCardActivity extends MagBaseActivity {
}
