/*
 * Writes the outcome of a price poll into an analytics context, storing every value as a string.
 * The numeric poll method code is turned into a label when fillContext runs.
 */
package net.brasaro.go.platform.flights.analytics;

import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

/**
 * Adds polling data to the analytics context
 */

public class PollingFinishedExtensionDataProvider implements ExtensionDataProvider {

    private final int pollMethod;
    private final boolean isFromCache;
    private final long pollDuration;
    private final boolean isDeal;


    public PollingFinishedExtensionDataProvider(int pollImplementation, boolean isFromCache, long pollDuration, boolean isDeal) {
        this.pollMethod = pollImplementation;
        this.isFromCache = isFromCache;
        this.pollDuration = pollDuration;
        this.isDeal = isDeal;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        // Numbers and flags are stored as text. For example, a 1500 ms poll gives "1500" and a
        // cache hit gives "true".
        context.put("PollDuration", Long.toString(pollDuration));
        context.put("IsFromCache", Boolean.toString(isFromCache));
        context.put("IsDeal", Boolean.toString(isDeal));

        // Code 0 maps to ListPrices and 1 maps to Booking. Any other value, such as 2 or -1, is
        // reported as Unknown.
        String pollMethodResult = "Unknown";
        if (pollMethod == 0) {
            pollMethodResult = "ListPrices";
        } else if (pollMethod == 1) {
            pollMethodResult = "Booking";
        }
        context.put("PollMethod", pollMethodResult);
    }
}
