package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "rollingNotice" scheme name.
 */
@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity {
}
