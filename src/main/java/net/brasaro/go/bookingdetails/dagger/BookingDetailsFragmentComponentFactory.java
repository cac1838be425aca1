/*
 * Builds the booking-details fragment component from the app-wide core component, the hosting
 * activity's component and the screen parameters.
 */
package net.brasaro.go.bookingdetails.dagger;

import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity;
import net.brasaro.go.bookingdetails.module.BookingDetailsModule;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;

public class BookingDetailsFragmentComponentFactory {

    /**
     * Both casts assume the caller passes the booking-details core component and a
     * BookingDetailsActivity component; anything else throws ClassCastException before build. A
     * fresh BookingDetailsModule wraps the parameters, so each call yields a graph tied to that
     * booking.
     */
    public static BookingDetailsFragmentComponent create
            (CoreComponent coreComponent, ActivityComponentBase activityComponentBase, BookingDetailsParameters bookingDetailsParameters) {
        return DaggerBookingDetailsFragmentComponent.builder()
                .bookingDetailsComponent((BookingDetailsComponent) coreComponent)
                .bookingDetailsActivityComponent((BookingDetailsActivity.BookingDetailsActivityComponent) activityComponentBase)
                .bookingDetailsModule(new BookingDetailsModule(bookingDetailsParameters))
                .build();
    }

}
