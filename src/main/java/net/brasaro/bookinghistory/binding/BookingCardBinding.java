/*
 * Holds typed references to the child views of a booking card whose root is a card view, so
 * callers look each view up once instead of on every use. The only way to build one is bind. It
 * searches for eight children in a fixed order and either returns a binding holding all of them or
 * throws with the resource name of the first ID it could not find. The public final fields give
 * direct access to the children, and getRootView returns the card itself.
 */
package net.brasaro.bookinghistory.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;

import net.brasaro.backpack.badge.BpkBadge;
import net.brasaro.backpack.card.BpkCardView;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.bookinghistory.R;

public final class BookingCardBinding {
    public final FlexboxLayout buttonsContainer;
    public final BpkText dates;
    public final BpkText fromText;
    public final ImageView logo;
    public final BpkText passengers;
    public final LinearLayout passengersContainer;
    /**
     * Private and exposed only through getRootView. It is the same object passed to bind, cast to
     * a card view.
     */
    private final BpkCardView rootView;
    public final BpkBadge statusBadge;
    public final BpkText title;

    private BookingCardBinding(BpkCardView rootView, FlexboxLayout buttonsContainer, BpkText dates, BpkText fromText, ImageView logo, BpkText passengers, LinearLayout passengersContainer, BpkBadge statusBadge, BpkText title) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.dates = dates;
        this.fromText = fromText;
        this.logo = logo;
        this.passengers = passengers;
        this.passengersContainer = passengersContainer;
        this.statusBadge = statusBadge;
        this.title = title;
    }

    public BpkCardView getRootView() {
        return this.rootView;
    }

    /**
     * Before each search, the ID is written into id, so when a lookup fails, id still holds the ID
     * that failed. For example, if the logo is absent, the buttons container, dates and from text
     * are found, and the error names booking_history_booking_logo. Each result is cast to its
     * expected type, so a view of a different class throws ClassCastException instead.
     */
    public static BookingCardBinding bind(View rootView) {
        int id = R.id.booking_history_booking_buttons_container;
        FlexboxLayout buttonsContainer = (FlexboxLayout) rootView.findViewById(id);
        if (buttonsContainer != null) {
            id = R.id.booking_history_booking_dates;
            BpkText dates = (BpkText) rootView.findViewById(id);
            if (dates != null) {
                id = R.id.booking_history_booking_from_text;
                BpkText fromText = (BpkText) rootView.findViewById(id);
                if (fromText != null) {
                    id = R.id.booking_history_booking_logo;
                    ImageView logo = (ImageView) rootView.findViewById(id);
                    if (logo != null) {
                        id = R.id.booking_history_booking_passengers;
                        BpkText passengers = (BpkText) rootView.findViewById(id);
                        if (passengers != null) {
                            id = R.id.booking_history_booking_passengers_container;
                            LinearLayout passengersContainer = (LinearLayout) rootView.findViewById(id);
                            if (passengersContainer != null) {
                                id = R.id.booking_history_booking_status_badge;
                                BpkBadge statusBadge = (BpkBadge) rootView.findViewById(id);
                                if (statusBadge != null) {
                                    id = R.id.booking_history_booking_title;
                                    BpkText title = (BpkText) rootView.findViewById(id);
                                    if (title != null) {
                                        // Reached only when all eight children exist. The root
                                        // must itself be a card view, or this cast throws.
                                        return new BookingCardBinding((BpkCardView) rootView, buttonsContainer, dates, fromText, logo, passengers, passengersContainer, statusBadge, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. The nesting stops the search there, so one call
        // reports exactly one missing ID even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
