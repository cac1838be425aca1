/*
 * Wraps the hotel details model of a prices result. getHotelDetails and getHotelDetailsViewModel
 * return the same field, which stays null until setHotelDetails is called.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

public class PricesResult {

    private HotelDetailsViewModel hotelDetailsViewModel;

    public HotelDetailsViewModel getHotelDetails() {
        return hotelDetailsViewModel;
    }

    public HotelDetailsViewModel getHotelDetailsViewModel() {
        return hotelDetailsViewModel;
    }

    public void setHotelDetails(HotelDetailsViewModel hotelDetailsViewModel) {
        this.hotelDetailsViewModel = hotelDetailsViewModel;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PricesResult{");
        sb.append("hotelDetailsViewModel=").append(hotelDetailsViewModel).append("}");
        return sb.toString();
    }
}
