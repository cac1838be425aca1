/*
 * Exposes only the key that identifies a price-list session.
 */
package net.brasaro.go.sdk.flightssdk.model;

public interface PriceListSession {
    String getSessionKey();
}
