package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "topicContentList" scheme name.
 */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends MagBaseActivity {
}
