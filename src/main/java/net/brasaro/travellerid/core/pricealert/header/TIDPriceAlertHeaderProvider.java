/*
 * Adds no headers. It returns the same builder unchanged so callers can still chain build().
 */
package net.brasaro.travellerid.core.pricealert.header;

import okhttp3.Request;

public class TIDPriceAlertHeaderProvider implements PriceAlertHeaderProvider {

    @Override
    public Request.Builder getRequestHeaders(Request.Builder builder) {
        return builder;
    }
}
