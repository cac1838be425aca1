/*
 * Public-field holder for one price category: currency id, minimum, maximum and single price,
 * count and category id.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates;

/**
 * Defines the calendar entry limits
 */
public class CategoryDto {

    public String currencyId = "";
    public double minPrice;
    public double maxPrice;
    public int count;
    public int categoryId;
    public double price;

}
