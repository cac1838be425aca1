/*
 * Copies the selected agent's booking details and quality score into an analytics context, and
 * sets the RawForceFlush flag to true on every fill.
 */
package net.brasaro.go.platform.flights.analytics;

import java.util.Map;

import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

/**
 * Used to provide the extension data for flights-related tracking.
 */

public class F1ExtensionDataProvider implements ExtensionDataProvider {

    private final String deeplinkUrl;
    private final String agentId;
    private final String agentName;
    /**
     * The price is nullable and is the only field that is not final.
     */
    private Double price;

    private final float pqs;
    private final long numberOfPqsReviews;

    private final boolean isFaciliated;

    public F1ExtensionDataProvider(String deeplinkUrl, String agentId, String agentName,
                                   Double price, float pqs, long numberOfPqsReviews, boolean isFaciliated) {

        this.deeplinkUrl = deeplinkUrl;
        this.agentId = agentId;
        this.agentName = agentName;
        this.price = price;
        this.pqs = pqs;
        this.numberOfPqsReviews = numberOfPqsReviews;
        this.isFaciliated = isFaciliated;
    }

    @Override
    public void fillContext(Map<String, Object> context) {

        // Null strings and a null price are skipped, so the context gets no key for them at all.
        if (deeplinkUrl != null) {
            context.put("DeeplinkURL", deeplinkUrl);
        }

        if (agentId != null) {
            context.put("AgentId", agentId);
        }

        if (agentName != null) {
            context.put("AgentName", agentName);
        }

        if (price != null) {
            context.put("SelectedPrice", price);
        }

        // pqs, the review count and the facilitation flag are primitives, so they are always
        // written. A missing score still shows up as its passed value, for example 0.0.
        context.put("Pqs", pqs);
        context.put("NumberOfPqsReviews", numberOfPqsReviews);

        // The facilitation flag is reported under the key isFab.
        context.put("isFab", isFaciliated);

        context.put(AnalyticsProperties.RawForceFlush, true);

    }

}
