/*
 * Custom vertical layout showing one flight segment: an optional date and route header, the
 * carrier's logo and name, departure and arrival lines, and the duration. Every constructor calls
 * bindViews(), which gets the string resources and date formatter from the core component
 * reachable from this view, inflates the segment layout into the view and looks up the child
 * views. bind() then fills those children from a Flight. A missing origin or destination is
 * treated as an empty name and id.
 */
package net.brasaro.go.flights.multiticket.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.DateTimeFormatter;

public class FlightSegmentView extends LinearLayout {

    // Dependencies
    private StringResources resources;
    private DateTimeFormatter dateTimeFormatter;

    // Views
    private TextView dateText;
    private TextView placeText;
    private ImageView carrierLogo;
    private TextView carrierText;
    private TextView originText;
    private TextView destinationText;
    private TextView durationText;

    public FlightSegmentView(Context context) {
        super(context);
        bindViews();
    }

    public FlightSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public FlightSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Formats the route string from both names and colours only their first occurrence in it with
     * the primary text colour. Empty names are skipped, because an empty string is found at index
     * 0 and would yield a zero-length span. If both names are the same, both spans land on the
     * same range.
     */
    private SpannableString buildRouteText(String originName, String destinationName) {
        String text = getContext().getString(R.string.key_common_flightsto, originName, destinationName);
        SpannableString result = new SpannableString(text);

        int bigTextColor = ContextCompat.getColor(getContext(), R.color.bpkTextPrimary);
        if (!originName.isEmpty() && text.contains(originName)) {
            int idx = text.indexOf(originName);
            result.setSpan(new ForegroundColorSpan(bigTextColor), idx, idx + originName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!destinationName.isEmpty() && text.contains(destinationName)) {
            int idx = text.indexOf(destinationName);
            result.setSpan(new ForegroundColorSpan(bigTextColor), idx, idx + destinationName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return result;
    }

    private void bindViews() {
        // This lookup runs inside the constructors, so the view must be created under a context
        // from which ComponentAccessorKt can reach the core component.
        CoreComponent component = ComponentAccessorKt.fromView(this).getCoreComponent();
        resources = component.getStringResources();
        dateTimeFormatter = component.getDateTimeFormatter();

        // The layout is inflated with this view as its parent, so the findViewById calls below
        // resolve against its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_multi_ticket_segment, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.bpkBackground));

        // Bind views
        dateText = findViewById(R.id.dateText);
        placeText = findViewById(R.id.placeText);
        carrierLogo = findViewById(R.id.carrierLogoImage);
        carrierText = findViewById(R.id.carrierText);
        originText = findViewById(R.id.originText);
        durationText = findViewById(R.id.durationText);
        destinationText = findViewById(R.id.destinationText);
    }

    public void bind(Flight flight, boolean sameDate) {
        Place origin = flight.getOrigin();
        Place destination = flight.getDestination();
        // Null places become empty names here, so the route and place lines below never receive
        // null names.
        String originName = origin != null ? origin.getName() : "";
        String destinationName = destination != null ? destination.getName() : "";

        /* to show date with segment information */
        if (sameDate) {
            dateText.setVisibility(VISIBLE);
            placeText.setVisibility(VISIBLE);
            if (flight.getDepartureDate() != null) {
                dateText.setText(
                    dateTimeFormatter.formatDateResource(
                        flight.getDepartureDate(),
                        R.string.common_datepattern_full_named_day_day_of_month_full_month
                    )
                );
            } else {
                dateText.setText("");
            }
            placeText.setText(buildRouteText(originName, destinationName));
        } else {
            dateText.setVisibility(GONE);
            placeText.setVisibility(GONE);
        }

        DetailedCarrier carrier = flight.getCarrier();
        // When there is no carrier, the logo and the carrier name are left as inflated.
        if (carrier != null) {
            // A non-null alternative id builds a favicon logo URL from that id; otherwise the
            // carrier's own image URL is used. Glide shows the multiple-airlines drawable if
            // loading fails.
            String logo = carrier.getAlternativeId() != null
                ? "https://logos.example/images/airlines/favicon/" + carrier.getAlternativeId() + ".png"
                : carrier.getImageUrl();

            com.bumptech.glide.Glide.with(this.getContext())
                .load(logo)
                .apply(new RequestOptions().error(R.drawable.bpk_airline__multiple))
                .into(carrierLogo);

            carrierText.setText(carrier.getName() != null ? carrier.getName() : "");
        }

        // Each line reads time, place name, place id, separated by spaces, with an empty id when
        // the place is missing.
        originText.setText(String.format(
            "%s %s %s",
            dateTimeFormatter.formatDefault(flight.getDepartureDate()),
            originName,
            origin != null ? origin.getId() : ""
        ));
        destinationText.setText(String.format(
            "%s %s %s",
            dateTimeFormatter.formatDefault(flight.getArrivalDate()),
            destinationName,
            destination != null ? destination.getId() : ""
        ));
        // The last argument is passed as true to the shared duration formatter, which turns the
        // minute count into display text.
        durationText.setText(DurationFormatter.formatDurationText(resources, flight.getDurationMinutes(), true));
    }
}
