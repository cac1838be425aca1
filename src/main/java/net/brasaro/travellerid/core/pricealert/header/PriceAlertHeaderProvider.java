package net.brasaro.travellerid.core.pricealert.header;

import okhttp3.Request;

/**
 * Adds the headers a price alert request is sent with.
 */
public interface PriceAlertHeaderProvider {
    Request.Builder getRequestHeaders(Request.Builder builder);
}
