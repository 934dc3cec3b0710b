package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "accountSecurity" scheme name.
 */
@SchemeName("accountSecurity")
public class AccountSecurityActivity extends MagBaseActivity {
}
