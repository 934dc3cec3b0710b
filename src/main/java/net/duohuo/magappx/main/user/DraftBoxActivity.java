package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "draftlist" scheme name.
 */
@SchemeName("draftlist")
public class DraftBoxActivity extends MagBaseActivity {
}
