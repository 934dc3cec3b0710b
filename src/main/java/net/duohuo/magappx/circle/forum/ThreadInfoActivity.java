package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "threadInfo" scheme name.
 */
@SchemeName("threadInfo")
public class ThreadInfoActivity extends MagBaseActivity {
}
