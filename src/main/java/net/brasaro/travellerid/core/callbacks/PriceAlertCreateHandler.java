package net.brasaro.travellerid.core.callbacks;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.errors.ServiceConnectionError;

/**
 * Receives the id of a newly created price alert, or why it was not created.
 */
public interface PriceAlertCreateHandler {
    void creationComplete(ServiceConnectionError error, AuthenticationLoginError loginError, String priceAlertId);
}
