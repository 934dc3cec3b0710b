package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "contactsList" scheme name.
 */
@SchemeName("contactsList")
public class ContactsListActivity extends MagBaseActivity {
}
