package net.brasaro.go.bookingdetails.view.contract;

/**
 * The price block of the booking details screen, as its owner sees it.
 */
public interface BookingPriceDisplay {

    /**
     * Puts the price back in its active colour and hides the loading spinner.
     */
    void resetPrice();
}
