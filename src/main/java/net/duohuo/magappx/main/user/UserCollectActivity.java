package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "userCollect" scheme name.
 */
@SchemeName("userCollect")
public class UserCollectActivity extends MagBaseActivity {
}
