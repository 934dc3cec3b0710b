package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "phoneToBind" scheme name.
 */
@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {
}
