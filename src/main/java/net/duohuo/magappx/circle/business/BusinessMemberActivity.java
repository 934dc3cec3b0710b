package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "businessMember" scheme name.
 */
@SchemeName("businessMember")
public class BusinessMemberActivity extends MagBaseActivity {
}
