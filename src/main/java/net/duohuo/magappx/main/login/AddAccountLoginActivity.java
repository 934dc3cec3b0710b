package net.duohuo.magappx.main.login;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "addAccountLogin" scheme name.
 */
@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {
}
