package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "showPost" scheme name.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
}
