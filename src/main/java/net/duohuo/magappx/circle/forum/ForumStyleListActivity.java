package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "forumThreadList" scheme name.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
}
