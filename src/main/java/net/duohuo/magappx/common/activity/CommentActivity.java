package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "comment" scheme name.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {
}
