package net.brasaro.go.sdk.hotelssdk.internal.session;

import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;

/**
 * Hotels session for Prices
 */
public class HotelsPricesSession extends HotelsGeneralSession {

    /**
     * Defaults to false, so a session asks for full prices unless set.
     */
    private boolean isPriceOnly = false;
    /**
     * The latest result of this search; price-only polls merge into it.
     */
    private PricesResult result;

    public boolean isPriceOnly() {
        return isPriceOnly;
    }

    public void setPriceOnly(boolean priceOnly) {
        isPriceOnly = priceOnly;
    }

    public PricesResult getResult() {
        return result;
    }

    public void setResult(PricesResult result) {
        this.result = result;
    }

}
