package net.brasaro.travellerid.core.callbacks;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.errors.ServiceConnectionError;

/**
 * Told when a price alert's subscription was switched on or off, or why it was not.
 */
public interface PriceAlertSubscriptionChangeHandler {
    void onSubscriptionStatusChangedComplete(ServiceConnectionError error, AuthenticationLoginError loginError, String alertId);
}
