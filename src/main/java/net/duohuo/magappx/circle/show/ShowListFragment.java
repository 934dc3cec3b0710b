package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Opened through the "showList" tab.
 */
@SchemeName("showList")
public class ShowListFragment extends TabFragment {
}
