package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "quickcomment" scheme name.
 */
@SchemeName("quickcomment")
public class CommentPostWindow extends MagBaseActivity {
}
