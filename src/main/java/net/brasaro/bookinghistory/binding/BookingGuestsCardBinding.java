/*
 * Holds typed references to the child views of a booking card that lists guests and nights, with a
 * card view as root. The only way to build one is bind. It searches for eight children in a fixed
 * order and returns a binding only if every one is present. Otherwise it throws with the resource
 * name of the first missing ID. The public final fields give direct access to the children, and
 * getRootView returns the card.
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

public final class BookingGuestsCardBinding {
    public final FlexboxLayout buttonsContainer;
    public final BpkText dates;
    public final BpkText guests;
    public final LinearLayout guestsContainer;
    public final ImageView logo;
    public final BpkText nightsText;
    private final BpkCardView rootView;
    public final BpkBadge statusBadge;
    public final BpkText title;

    /**
     * The parameters follow the lookup order in bind, with the guests container last, not the
     * order the fields are declared in. A reordered call would still compile wherever two
     * arguments share a type, so keep the order in step with bind.
     */
    private BookingGuestsCardBinding(BpkCardView rootView, FlexboxLayout buttonsContainer, BpkText dates, BpkText guests, ImageView logo, BpkText nightsText, BpkBadge statusBadge, BpkText title, LinearLayout guestsContainer) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.dates = dates;
        this.guests = guests;
        this.logo = logo;
        this.nightsText = nightsText;
        this.statusBadge = statusBadge;
        this.title = title;
        this.guestsContainer = guestsContainer;
    }

    public BpkCardView getRootView() {
        return this.rootView;
    }

    /**
     * The ID is stored in id before each search, so a failed lookup leaves its ID for the error
     * message. For example, if the nights text is missing, the first four lookups succeed and the
     * message names booking_history_booking_nights_text. A found view of the wrong class throws
     * ClassCastException at its cast.
     */
    public static BookingGuestsCardBinding bind(View rootView) {
        int id = R.id.booking_history_booking_buttons_container;
        FlexboxLayout buttonsContainer = (FlexboxLayout) rootView.findViewById(id);
        if (buttonsContainer != null) {
            id = R.id.booking_history_booking_dates;
            BpkText dates = (BpkText) rootView.findViewById(id);
            if (dates != null) {
                id = R.id.booking_history_booking_guests;
                BpkText guests = (BpkText) rootView.findViewById(id);
                if (guests != null) {
                    id = R.id.booking_history_booking_logo;
                    ImageView logo = (ImageView) rootView.findViewById(id);
                    if (logo != null) {
                        id = R.id.booking_history_booking_nights_text;
                        BpkText nightsText = (BpkText) rootView.findViewById(id);
                        if (nightsText != null) {
                            // The status badge is looked up under the status text ID, so the
                            // layout must put a badge view under that ID.
                            id = R.id.booking_history_booking_status_text;
                            BpkBadge statusBadge = (BpkBadge) rootView.findViewById(id);
                            if (statusBadge != null) {
                                id = R.id.booking_history_booking_title;
                                BpkText title = (BpkText) rootView.findViewById(id);
                                if (title != null) {
                                    // The guests container is searched last. If the title is also
                                    // missing, the title's ID is reported and this lookup never
                                    // runs.
                                    id = R.id.booking_history_guests_container;
                                    LinearLayout guestsContainer = (LinearLayout) rootView.findViewById(id);
                                    if (guestsContainer != null) {
                                        return new BookingGuestsCardBinding((BpkCardView) rootView, buttonsContainer, dates, guests, logo, nightsText, statusBadge, title, guestsContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with id naming the view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
