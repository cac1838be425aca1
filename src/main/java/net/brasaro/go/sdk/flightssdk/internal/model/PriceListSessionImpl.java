/*
 * Holds the state of one price search session: a session key set after creation, a
 * PriceQueryParams made in the constructor, and a SessionState made with the object. Neither is
 * replaced later, so getPriceState and getSessionState never return null, which
 * BookingDetailsSessionImpl relies on when it reads both.
 */
package net.brasaro.go.sdk.flightssdk.internal.model;

import net.brasaro.go.sdk.flightssdk.internal.services.prices.PriceQueryParams;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;

public class PriceListSessionImpl implements PriceListSession {
    private String sessionKey;
    private PriceQueryParams priceState;
    private final SessionState sessionState = new SessionState();

    public PriceListSessionImpl() {
        this.priceState = new PriceQueryParams();
    }

    public PriceQueryParams getPriceState() {
        return priceState;
    }

    /** The cookies, regional domain and etag kept between this session's polls. */
    public SessionState getSessionState() {
        return sessionState;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public String getSessionKey() {
        return sessionKey;
    }

}
