package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "searchPeople" scheme name.
 */
@SchemeName("searchPeople")
public class SearchPeopleActivity extends MagBaseActivity {
}
