/*
 * Holds the one option of a prices request body, whether mixed booking options are wanted, which
 * stays false until set.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

/**
 * The options of a prices request body.
 */
public class PriceRequestOptionsParametersDto {

    private boolean include_mixed_booking_options;

    public void setInclude_mixed_booking_options(boolean include_mixed_booking_options) {
        this.include_mixed_booking_options = include_mixed_booking_options;
    }
}
