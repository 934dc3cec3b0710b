package net.duohuo.magappx.main.login;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "qqBind" scheme name.
 */
@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {
}
