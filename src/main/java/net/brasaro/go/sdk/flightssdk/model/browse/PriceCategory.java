/*
 * Immutable description of one price category: an id, a count, a currency, and a minimum and
 * maximum price.
 */
package net.brasaro.go.sdk.flightssdk.model.browse;

public class PriceCategory {
    private final int categoryId;
    private final int count;
    private final String currency;
    private final double minPrice;
    private final double maxPrice;

    /**
     * Values are stored as passed, with no check that minPrice is at most maxPrice or that count
     * is non-negative.
     */
    public PriceCategory(int categoryId, int count, String currency, double minPrice, double maxPrice) {
        this.categoryId = categoryId;
        this.count = count;
        this.currency = currency;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }
}
