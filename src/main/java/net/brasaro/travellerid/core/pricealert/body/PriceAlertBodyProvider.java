/*
 * Turns an alert into the JSON text sent when creating a price alert.
 */
package net.brasaro.travellerid.core.pricealert.body;

import java.io.IOException;

import net.brasaro.travellerid.core.pricealert.pojo.Alert;

public interface PriceAlertBodyProvider {

    String getRequestBody(Alert alert) throws IOException;
}
