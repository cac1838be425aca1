/*
 * Price-alert operations: fetching the user's alerts, creating one, and switching one alert's
 * subscription on or off, each reporting its outcome to the handler passed in.
 */
package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.callbacks.PriceAlertCreateHandler;
import net.brasaro.travellerid.core.callbacks.PriceAlertDownloadHandler;
import net.brasaro.travellerid.core.callbacks.PriceAlertSubscriptionChangeHandler;
import net.brasaro.travellerid.core.pricealert.pojo.Alert;

public interface TidPriceAlerts {

    void getPriceAlerts(final PriceAlertDownloadHandler handler);

    void createPriceAlert(final PriceAlertCreateHandler handler, Alert alert);

    /**
     * priceAlertId picks the alert, and priceAlertOn is the wanted state, true to subscribe.
     */
    void changePriceAlertSubscriptionState(PriceAlertSubscriptionChangeHandler priceAlertSubscriptionChangeHandler,
                                           String priceAlertId,
                                           boolean priceAlertOn);
}
