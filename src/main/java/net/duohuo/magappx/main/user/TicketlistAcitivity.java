package net.duohuo.magappx.main.user;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opened through the "ticketlist" scheme name.
 */
@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity {
}
