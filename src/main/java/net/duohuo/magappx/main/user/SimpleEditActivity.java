package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "simple_edit" scheme name.
 */
@SchemeName("simple_edit")
public class SimpleEditActivity extends MagBaseActivity {
}
