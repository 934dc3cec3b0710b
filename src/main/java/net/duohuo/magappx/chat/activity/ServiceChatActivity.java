package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "serviceChat" scheme name.
 */
@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity {
}
