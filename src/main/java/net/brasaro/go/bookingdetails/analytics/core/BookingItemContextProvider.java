/*
 * Copies one chosen booking item's price and agent, plus the search time, browser choice and
 * survey session id, into an analytics context map when fillContext is called. The values are
 * fixed at construction, so each call writes the same keys; nullable parts are skipped rather than
 * written as null, except the session id, which is always put.
 */
package net.brasaro.go.bookingdetails.analytics.core;

import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class BookingItemContextProvider implements ExtensionDataProvider {
    private final BookingItemV3 bookingItem;
    private final Long searchTimeMillis;
    private final boolean chromeCustomTabs;
    private final String pqsSessionId;


    public BookingItemContextProvider(BookingItemV3 bookingItem, Long searchTimeMillis, boolean chromeCustomTabs, String pqsSessionId) {
        this.bookingItem = bookingItem;
        this.searchTimeMillis = searchTimeMillis;
        this.chromeCustomTabs = chromeCustomTabs;
        this.pqsSessionId = pqsSessionId;
    }

    @Override
    public void fillContext(Map<String, Object> data) {
        if (bookingItem.getPrice() != null) {
            // Rounds up to a whole number, so 123.01 becomes 124.
            data.put("Price", (long) Math.ceil(bookingItem.getPrice()));
        }

        Agent agent = bookingItem.getAgent();
        if (agent != null) {
            data.put("AgentId", agent.getId());
            if (agent.getName() != null) {
                data.put("AgentName", agent.getName());
            }

            // Carrier agents are reported as AIRLINE, and all others as TRAVEL_AGENT.
            data.put("AgentType", agent.isCarrier() ? "AIRLINE" : "TRAVEL_AGENT");
        }

        Long searchTime = searchTimeMillis;
        if (searchTime != null) {
            data.put("SearchTimeMillis", searchTime);
        }

        data.put("BrowserName", this.chromeCustomTabs ? "ChromeCustomTabs" : "ExternalAndroidBrowser");

        data.put("PqsSessionId", this.pqsSessionId);
    }
}
