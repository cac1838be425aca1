/*
 * Hands out the MultiBookingParameters stored in a BookingParametersHolder. It reads the holder
 * again on each get() and fails with NullPointerException if the holder holds null.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;

/**
 * Provides the {@link MultiBookingParameters} kept in a {@link BookingParametersHolder}
 */
public final class BookingParametersFactory implements Factory<MultiBookingParameters> {
    private final BookingParametersHolder holder;

    public BookingParametersFactory(BookingParametersHolder holder) {
        this.holder = holder;
    }

    public static BookingParametersFactory create(BookingParametersHolder holder) {
        return new BookingParametersFactory(holder);
    }

    public static MultiBookingParameters provideBookingParameters(BookingParametersHolder holder) {
        // getParameters is package-private, so this lookup only compiles from within
        // net.brasaro.go.di.
        MultiBookingParameters bookingParameters = holder.getParameters();
        // The holder's private field is written only in its constructor, so a holder built with
        // null makes every call fail here.
        Preconditions.checkNotNullFromProvides(bookingParameters);
        return bookingParameters;
    }

    @Override
    public MultiBookingParameters get() {
        return provideBookingParameters(holder);
    }
}
