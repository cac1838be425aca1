/*
 * Public-field holder for one estimate's price, category id, calendar id and a currency id that
 * starts empty.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates;

/**
 * Calendar estimates DTO
 */
public class EstimatesDto {

    public double price;
    public int categoryId;
    public int calendarId;
    public String currencyId = "";

}
