/*
 * Adds the order id, used as the last path segment of the order detail URL, to the shared market,
 * locale and currency.
 */
package net.brasaro.app.data.rails.dbooking.service;

public class RailsGetOrderDetailParameter extends RailsBaseSearchParameter {
    private final String orderId;

    public RailsGetOrderDetailParameter(String market, String locale, String currency, String orderId) {
        super(market, locale, currency);
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
