/*
 * Contract for the three HTTP calls behind price alerts, each returning the raw response with any
 * login error.
 */
package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.pricealert.pojo.Alert;

public interface PriceAlertsHttpExecutor {
    PriceAlertsResponse getPriceAlerts();
    PriceAlertsResponse createPriceAlert(Alert alert);

    PriceAlertsResponse changePriceAlertSubscriptionState(String alertId, boolean isSubscribed);
}
