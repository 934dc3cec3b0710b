package net.duohuo.magappx.info;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Opened through the "infolist" tab.
 */
@SchemeName("infolist")
public class InfoListFragment extends TabFragment {
}
