package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

import okhttp3.Response;

/**
 * The answer to a price alerts call: the HTTP response (null when none came back) and the login
 * error of the token it was sent with.
 */
public class PriceAlertsResponse {
    public final Response response;
    public final AuthenticationLoginError error;

    public PriceAlertsResponse(Response response, AuthenticationLoginError error) {
        this.response = response;
        this.error = error;
    }
}
