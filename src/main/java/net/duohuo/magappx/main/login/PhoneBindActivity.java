package net.duohuo.magappx.main.login;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "phoneBind" scheme name.
 */
@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {
}
