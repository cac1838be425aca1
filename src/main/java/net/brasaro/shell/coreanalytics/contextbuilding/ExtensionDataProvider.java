package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.Map;

/**
 * Extends an {@link AnalyticsDataProvider} with additional context,
 * e.g. in {@link AnalyticsDataProviderWrapper} and in {@link ViewAnalyticsDataProvider}.
 */
public interface ExtensionDataProvider {
    /**
     * Writes extra entries into the same map the wrapped provider fills.
     */
    void fillContext(final Map<String, Object> context);
}
