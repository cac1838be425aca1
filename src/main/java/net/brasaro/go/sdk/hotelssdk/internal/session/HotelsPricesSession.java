package net.brasaro.go.sdk.hotelssdk.internal.session;

/**
 * Hotels session for Prices
 */
public class HotelsPricesSession extends HotelsGeneralSession {

    /**
     * Defaults to false, so a session asks for full prices unless set.
     */
    private boolean isPriceOnly = false;

    public boolean isPriceOnly() {
        return isPriceOnly;
    }

    public void setPriceOnly(boolean priceOnly) {
        isPriceOnly = priceOnly;
    }

}
