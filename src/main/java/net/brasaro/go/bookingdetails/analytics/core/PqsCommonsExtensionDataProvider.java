/*
 * Supplies extension data for a PQS analytics event about one booking item: price, agent details,
 * search time, the browser used and the PQS session id. Price, agent fields and search time are
 * added only when present.
 */
package net.brasaro.go.bookingdetails.analytics.core;

import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class PqsCommonsExtensionDataProvider implements ExtensionDataProvider {
    private final BookingItemV3 bookingItem;
    private final Long searchTimeMillis;
    private final boolean customTabsFound;
    private final String pqsSessionId;

    public PqsCommonsExtensionDataProvider(BookingItemV3 bookingItem, Long searchTimeMillis, boolean customTabsFound, String pqsSessionId) {
        this.bookingItem = bookingItem;
        this.searchTimeMillis = searchTimeMillis;
        this.customTabsFound = customTabsFound;
        this.pqsSessionId = pqsSessionId;
    }

    @Override
    public void fillContext(Map<String, Object> extensionData) {
        Double price = bookingItem.getPrice();
        if (price != null) {
            // Rounds up to a whole number, so 123.01 becomes 124 and 123.0 stays 123.
            extensionData.put("Price", (long) Math.ceil(price)); // round up
        }

        Agent agent = bookingItem.getAgent();
        if (agent != null) {
            extensionData.put("AgentId", agent.getId());
            if (agent.getName() != null) {
                extensionData.put("AgentName", agent.getName());
            }
            // Carriers are reported as "AIRLINE", all other agents as "TRAVEL_AGENT".
            extensionData.put("AgentType", agent.isCarrier() ? "AIRLINE" : "TRAVEL_AGENT");
        }

        if (searchTimeMillis != null) {
            extensionData.put("SearchTimeMillis", searchTimeMillis);
        }
        extensionData.put("BrowserName", customTabsFound ? "ChromeCustomTabs" : "ExternalAndroidBrowser");
        // Written unconditionally, so a null session id is put as a null value.
        extensionData.put("PqsSessionId", pqsSessionId);
    }
}
