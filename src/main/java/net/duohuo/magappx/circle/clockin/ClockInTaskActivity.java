package net.duohuo.magappx.circle.clockin;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "clockInTask" scheme name.
 */
@SchemeName("clockInTask")
public class ClockInTaskActivity extends MagBaseActivity {
}
