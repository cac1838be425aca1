/*
 * Derives a booking session from a price list session. It takes over the list session's key, its
 * price extras and currency, and the very same SessionState object, while holding its own
 * PriceQueryParams instance. The accessors expose these, with getCookieMap reading through to the
 * shared SessionState.
 */
package net.brasaro.go.sdk.flightssdk.internal.model;

import java.util.Map;

import net.brasaro.go.sdk.flightssdk.internal.services.prices.PriceQueryParams;
import net.brasaro.go.sdk.flightssdk.model.BookingDetailsSession;

public class BookingDetailsSessionImpl implements BookingDetailsSession {

    private String sessionKey;
    private PriceQueryParams priceState;
    private final SessionState sessionState;

    public BookingDetailsSessionImpl(PriceListSessionImpl priceListSession) {
        setSessionKey(priceListSession.getSessionKey());
        // Must run before setPriceMap and setCurrency: setPriceMap silently does nothing while
        // priceState is null, and the currency line would throw a NullPointerException.
        setPriceState(new PriceQueryParams());
        setPriceMap(priceListSession.getPriceState().getExtras());
        priceState.setCurrency(priceListSession.getPriceState().getCurrency());
        // The booking polls go on with the list session's cookies and regional domain.
        sessionState = priceListSession.getSessionState();
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public Map<String, String> getCookieMap() {
        return sessionState.getCookieMap();
    }

    /**
     * Yields null only when priceState has been set to null.
     */
    public Map<String, String> getPriceMap() {
        return priceState != null ? priceState.getExtras() : null;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public PriceQueryParams getPriceState() {
        return priceState;
    }

    public void setPriceMap(Map<String, String> priceMap) {
        if (priceState != null) {
            priceState.setExtras(priceMap);
        }
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setPriceState(PriceQueryParams priceState) {
        this.priceState = priceState;
    }
}
