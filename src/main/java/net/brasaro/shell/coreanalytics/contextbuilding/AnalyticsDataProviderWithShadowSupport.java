/*
 * A data provider that also exposes its analytics context map and accepts a handler registered for
 * changes to that context.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.Map;

public interface AnalyticsDataProviderWithShadowSupport extends AnalyticsDataProvider {
    Map<String, Object> getAnalyticsContext();

    void registerAnalyticsContextChangeHandler(final AnalyticsContextChangeHandler analyticsContextChangeHandler);
}
