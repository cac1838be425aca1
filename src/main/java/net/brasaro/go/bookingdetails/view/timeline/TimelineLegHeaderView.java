/*
 * Shows the title and summary line for one leg. initViews inflates the header layout, sets
 * vertical orientation and start and end padding from dimension resources, and takes the locale
 * provider and string resources from the core component reached through this view. bindLeg then
 * writes an origin-to-destination title, plus a line combining the formatted duration and the stop
 * count.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.go.platform.flights.util.PassengerLabelUtil;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

/**
 * View holding the leg details title and information, i.e. Madrid to Bangkok
 * Duration and number of stops
 */
public class TimelineLegHeaderView extends LinearLayout {

    TextView placeLabel;

    TextView infoLabel;

    ResourceLocaleProvider localeProvider;
    StringResources stringResources;

    public TimelineLegHeaderView(Context context) {
        super(context);
        initViews();
    }

    public TimelineLegHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TimelineLegHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews () {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_details_header, this);

        setOrientation(LinearLayout.VERTICAL);

        setPaddingRelative(
            getResources().getDimensionPixelSize(R.dimen.booking_details_start_padding),
            0,
            getResources().getDimensionPixelSize(R.dimen.bpkSpacingMd),
            0);

        placeLabel = (TextView) view.findViewById(R.id.details_place_label);
        infoLabel = (TextView) view.findViewById(R.id.details_info_label);

        // The component is looked up unconditionally here, including in the editor preview, unlike
        // FlightLegView.
        CoreComponent coreComponent = ComponentAccessorKt.fromView(this).getCoreComponent();
        localeProvider = coreComponent.getLocaleProvider();
        stringResources = coreComponent.getStringResources();
    }

    /**
     * A null leg leaves both labels untouched. The title is set only when both origin and
     * destination are present, so in the other cases any earlier text stays.
     */
    public void bindLeg(DetailedFlightLeg flightLeg) {
        if (flightLeg != null && flightLeg.getOrigin() != null && flightLeg.getDestination() != null) {
            placeLabel.setText(getContext().getString(R.string.key_common_flightsto, flightLeg.getOrigin().getName(), flightLeg.getDestination().getName()));
        }

        if (flightLeg != null) {
            // The info line is the formatted duration, a bullet separator, then either a stops
            // label or the direct word. For stopCount 2 it is the duration text, the bullet and
            // PassengerLabelUtil.stopsLabel for 2. For 0 it uses the direct string in lowercase.
            String info = DurationFormatter.formatDurationText(stringResources, flightLeg.getDurationMinutes(), true) + " • ";

            int stopCount = flightLeg.getStopsCount();
            if (stopCount > 0) {
                info += PassengerLabelUtil.stopsLabel(getContext(), stopCount);
            }
            else {
                // Lowercasing uses the provider's locale rather than the device default, so case
                // rules follow that locale.
                info += getContext().getString(R.string.key_common_direct).toLowerCase(localeProvider.getLocale());
            }

            infoLabel.setText(info);
        }
    }
}
