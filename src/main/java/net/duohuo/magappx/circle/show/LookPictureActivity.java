package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "lookPicture" scheme name.
 */
@SchemeName("lookPicture")
public class LookPictureActivity extends MagBaseActivity {
}
