/*
 * Shows the passenger summary and cabin class for a booking. After the layout is inflated,
 * setPassengers fills the cabin class name and then picks one of two layouts. A single adults-only
 * label is used when there are no children or infants. Otherwise three separate counters are
 * shown. The locale provider fetched at init formats those counters, so the mixed-passenger branch
 * depends on the view having been created in a running app.
 */
package net.brasaro.go.bookingdetails.view.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.platform.flights.util.PassengerLabelUtil;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class BookingPassengersView extends ConstraintLayout {

    /**
     * Null in edit mode; only the mixed-passenger branch of setPassengers reads it.
     */
    private ResourceLocaleProvider localeProvider;

    private GoBpkTextView adultsOnlyText;
    private GoBpkTextView adultText;
    private GoBpkTextView childText;
    private GoBpkTextView infantText;
    private GoBpkTextView cabinClassText;

    public BookingPassengersView(Context context) {
        super(context);
        initView();
    }

    public BookingPassengersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingPassengersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Toggles only the three per-type counters; adultsOnlyText is switched separately so the two
     * layouts never show at once.
     */
    private void setDetailedPassengersVisibility(int visibility) {
        adultText.setVisibility(visibility);
        childText.setVisibility(visibility);
        infantText.setVisibility(visibility);
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_passengers, this);

        GoBpkTextView passengersText = rootView.findViewById(R.id.passenger_label);
        this.adultsOnlyText = rootView.findViewById(R.id.adults_only_text);

        this.adultText = rootView.findViewById(R.id.adult_text);
        this.childText = rootView.findViewById(R.id.child_text);
        this.infantText = rootView.findViewById(R.id.infant_text);
        this.cabinClassText = rootView.findViewById(R.id.cabin_class_text);

        if (!isInEditMode()) {
            // The core component is reached through this view's context, so the lookup is skipped
            // in previews, where no app components exist.
            localeProvider = ComponentAccessorKt.fromView(this).getCoreComponent().getLocaleProvider();

            passengersText.setText(getContext().getString(R.string.key_booking_passengers));

        }
    }

    /**
     * Only the four known cabin classes get a name. Any other non-null value sets the text to
     * null, and a null cabinClass leaves the previous text in place. A zero adult count leaves
     * every passenger view unchanged. With 2, 0, 0 the adults-only label is shown. With 2, 1, 0
     * the counters read "2", "1", "0" in the provider's locale digits. INVISIBLE rather than GONE
     * keeps the hidden views' space, so the layout does not shift between the two cases.
     */
    public void setPassengers(int adults, int children, int infants, CabinClass cabinClass) {
        if (cabinClass != null) {
            String cabinName = null;

            if (cabinClass == CabinClass.ECONOMY) {
                cabinName = getContext().getString(R.string.key_common_cabinclasseconomy);
            } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
                cabinName = getContext().getString(R.string.key_common_cabinclasspremiumeconomy);
            } else if (cabinClass == CabinClass.BUSINESS) {
                cabinName = getContext().getString(R.string.key_common_cabinclassbusiness);
            } else if (cabinClass == CabinClass.FIRST) {
                cabinName = getContext().getString(R.string.key_common_cabinclassfirst);
            }

            cabinClassText.setText(cabinName);
        }

        if (adults != 0) {
            if (adults > 0 && children == 0 && infants == 0) {
                setDetailedPassengersVisibility(INVISIBLE);
                adultsOnlyText.setVisibility(VISIBLE);
                adultsOnlyText.setText(PassengerLabelUtil.adultsLabel(getContext(), adults));
            } else {
                adultsOnlyText.setVisibility(INVISIBLE);
                setDetailedPassengersVisibility(VISIBLE);
                adultText.setText(String.format(localeProvider.getLocale(), "%d", adults));
                childText.setText(String.format(localeProvider.getLocale(), "%d", children));
                infantText.setText(String.format(localeProvider.getLocale(), "%d", infants));
            }
        }
    }
}
