/*
 * Contract for polling car hire quotes per search config. listQuotes delivers filtered results to
 * a listener, cancelPolling stops the poll for a config, and removeListener detaches one quote
 * listener from that config.
 */
package net.brasaro.go.attachment.carhire.platform.core.polling;

import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.common.error.SkyException;

public interface CarHirePollingDataHandler {

    void listQuotes(CarHireSearchConfig config, FilterValueSet filterValues,
                    PollingDataHandlerListener<CarHireQueryResult, SkyException> listener);

    void cancelPolling(CarHireSearchConfig config);

    void removeListener(CarHireSearchConfig config, QuoteListener listener);
}
