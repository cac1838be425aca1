/*
 * Binds the footer of the flight configuration screen under a root of any View type. The footer
 * holds a continue button container, a divider, fare and price texts, a read-before-booking row, a
 * progress bar and a providers text. bind checks ten ids in a fixed order and throws a
 * NullPointerException naming the first one missing; only when all ten are present does it build
 * the binding. The read-before-booking icon and label must exist for bind to succeed but are not
 * exposed as fields. There is no inflate method, so callers supply a view tree that already
 * contains these ids.
 */
package net.brasaro.flights.config.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import net.brasaro.flights.config.R;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoImageView;

public final class FlightConfigFooterBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout continueButton;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final GoBpkTextView fare;
    @NonNull
    public final GoBpkTextView priceTitle;
    @NonNull
    public final LinearLayout readBeforeBooking;
    @NonNull
    public final GoBpkTextView price;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final GoBpkTextView providers;

    private FlightConfigFooterBinding(@NonNull View rootView,
            @NonNull GoImageView flightConfigFooterReadBeforeBookingIcon, @NonNull FrameLayout continueButton,
            @NonNull View footerDivider, @NonNull GoBpkTextView fare,
            @NonNull GoBpkTextView priceTitle, @NonNull LinearLayout readBeforeBooking,
            @NonNull GoBpkTextView readBeforeBookingLabel,
            @NonNull GoBpkTextView price, @NonNull ProgressBar progress,
            @NonNull GoBpkTextView providers) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.footerDivider = footerDivider;
        this.fare = fare;
        this.priceTitle = priceTitle;
        this.readBeforeBooking = readBeforeBooking;
        this.price = price;
        this.progress = progress;
        this.providers = providers;
    }

    @NonNull
    public static FlightConfigFooterBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.flightConfigFooterReadBeforeBookingIcon;
            // Whether cast explicitly here or through findViewById's generic return type, a view
            // of a different class under this id throws ClassCastException rather than giving
            // null.
            GoImageView flightConfigFooterReadBeforeBookingIcon = (GoImageView) rootView.findViewById(id);
            if (flightConfigFooterReadBeforeBookingIcon == null) {
                break missingId;
            }

            id = R.id.flightsConfigContinue;
            FrameLayout continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.flightsConfigFooterDivider;
            View footerDivider = rootView.findViewById(id);
            if (footerDivider == null) {
                break missingId;
            }

            id = R.id.flightsConfigFooterFare;
            GoBpkTextView fare = rootView.findViewById(id);
            if (fare == null) {
                break missingId;
            }

            id = R.id.flightsConfigFooterPriceTitle;
            GoBpkTextView priceTitle = rootView.findViewById(id);
            if (priceTitle == null) {
                break missingId;
            }

            id = R.id.flightsConfigFooterReadBeforeBooking;
            LinearLayout readBeforeBooking = rootView.findViewById(id);
            if (readBeforeBooking == null) {
                break missingId;
            }

            // The label is checked even though it is not stored, so a layout without it still
            // fails bind.
            id = R.id.flightsConfigFooterReadBeforeBookingText;
            GoBpkTextView readBeforeBookingLabel = rootView.findViewById(id);
            if (readBeforeBookingLabel == null) {
                break missingId;
            }

            id = R.id.flightsConfigPrice;
            GoBpkTextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.flightsConfigProgress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.flightsConfigProviders;
            GoBpkTextView providers = rootView.findViewById(id);
            if (providers == null) {
                break missingId;
            }

            // The constructor also receives the icon and the label, but it assigns only the eight
            // exposed views and the root.
            return new FlightConfigFooterBinding(rootView, flightConfigFooterReadBeforeBookingIcon, continueButton,
                    footerDivider, fare, priceTitle, readBeforeBooking, readBeforeBookingLabel,
                    price, progress, providers);
        }
        // Reached only through a break, with id still holding the first id in lookup order that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
