package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "contactIndex" scheme name.
 */
@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity {
}
