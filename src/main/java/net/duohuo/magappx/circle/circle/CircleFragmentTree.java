package net.duohuo.magappx.circle.circle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Opened through the "groupTree" tab.
 */
@SchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
}
