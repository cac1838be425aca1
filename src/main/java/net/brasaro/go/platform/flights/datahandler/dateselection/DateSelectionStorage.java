/*
 * Write-only contract for saving a trip's return flag and its outbound and inbound dates.
 */
package net.brasaro.go.platform.flights.datahandler.dateselection;

import java.util.Date;

public interface DateSelectionStorage {
    void setReturnTrip(boolean isReturnTrip);

    void setOutboundDate(Date outboundDate);

    void setInboundDate(Date inboundDate);
}
