package net.brasaro.go.di;

import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;

/**
 * Holder of the booking parameters handed out by {@link BookingParametersFactory}
 */
public class BookingParametersHolder {
    /**
     * Assigned only in the constructor, so the holder always hands out the reference it was built
     * with.
     */
    private MultiBookingParameters parameters;

    public BookingParametersHolder(MultiBookingParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Package-private, so only classes in this package can read the parameters.
     */
    MultiBookingParameters getParameters() {
        return parameters;
    }
}
