package net.brasaro.travellerid.core.callbacks;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.errors.ServiceConnectionError;
import net.brasaro.travellerid.core.pricealert.pojo.PriceAlerts;

/**
 * Receives the user's price alerts, or why they could not be had (alerts are then null).
 */
public interface PriceAlertDownloadHandler {
    void downloadComplete(ServiceConnectionError error, AuthenticationLoginError loginError, PriceAlerts priceAlerts);
}
