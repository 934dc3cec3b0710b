package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "payVerify" scheme name.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {
}
