/*
 * Renders one flight segment row with an optional date and route header, the carrier logo and
 * name, departure and arrival lines, and the flight duration. The constructor inflates the layout
 * and finds the child views once. setSegment then only sets texts, visibility and the logo, so the
 * row can be filled again. A missing origin, destination, carrier name or departure date becomes
 * an empty string instead of an error.
 */
package net.brasaro.go.bookingdetails.view.multibooking;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class MultiBookingSegmentView extends LinearLayout {
    private LocalizationManager localizationManager;
    private TextView dayTextView;
    private TextView placeTextView;
    private ImageView carrierLogoImageView;
    private TextView carrierTextView;
    private TextView departureTextView;
    private TextView durationTextView;
    private TextView arrivalTextView;

    public MultiBookingSegmentView(Context context) {
        super(context);
        init();
    }

    public void setSegment(Flight segment, boolean showDay) {
        Place origin = segment.getOrigin();
        Place destination = segment.getDestination();
        // Null places become empty strings, so the formatted lines and the checks in getPlaceText
        // still work; getPlaceText skips empty names.
        String originName = origin != null ? origin.getName() : "";
        String destinationName = destination != null ? destination.getName() : "";

        // When showDay is false, both header views are GONE and take no space, so segments on the
        // same day share the first segment's header.
        if (showDay) {
            dayTextView.setVisibility(VISIBLE);
            placeTextView.setVisibility(VISIBLE);
            if (segment.getDepartureDate() != null) {
                dayTextView.setText(localizationManager.getLocalizedDate(segment.getDepartureDate(), R.string.common_datepattern_full_named_day_day_of_month_full_month));
            } else {
                dayTextView.setText("");
            }
            placeTextView.setText(getPlaceText(originName, destinationName));
        } else {
            dayTextView.setVisibility(GONE);
            placeTextView.setVisibility(GONE);
        }

        // With no carrier, the logo and carrier name are left as they were.
        DetailedCarrier carrier = segment.getCarrier();
        if (carrier != null) {
            // The logo URL is built from a fixed path plus the alternative id and ".png"; without
            // that id the carrier's own image URL is used.
            String url = carrier.getAlternativeId() != null ?
                    "https://logos.skyscnr.com/images/airlines/apps-favicon-dark/" + carrier.getAlternativeId() + ".png"
                    : carrier.getImageUrl();

            // Glide loads the image asynchronously and shows the multiple-airlines drawable if
            // loading fails.
            Glide.with(getContext())
                    .load(url)
                    .apply(new RequestOptions().error(R.drawable.ic_multiple_airlines))
                    .into(carrierLogoImageView);
            carrierTextView.setText(carrier.getName() != null ? carrier.getName() : "");
        }

        // Each line is time, place name and place id separated by spaces, e.g. "08:15 Paris CDG";
        // a missing place leaves both of its parts empty.
        departureTextView.setText(String.format("%s %s %s", localizationManager.getLocalizedTime(segment.getDepartureDate()), originName, origin != null ? origin.getId() : ""));
        arrivalTextView.setText(String.format("%s %s %s", localizationManager.getLocalizedTime(segment.getArrivalDate()), destinationName, destination != null ? destination.getId() : ""));
        String durationTextViewString = DateTimeFormatting.formatMinutes(localizationManager, segment.getDurationMinutes(), true);
        durationTextView.setText(durationTextViewString);
    }

    /**
     * Fills both names into the localized route string, then colors the first occurrence of each
     * name gray; a name the string doesn't contain gets no span.
     */
    private SpannableString getPlaceText(String originName, String destinationName) {
        String placeText = localizationManager.getLocalizedString(R.string.key_common_flightsto, new String[] {originName, destinationName});
        SpannableString placeTextSpannable = new SpannableString(placeText);
        int grayColor = ContextCompat.getColor(getContext(), R.color.gray_primary);
        // The isEmpty guard matters because indexOf("") returns 0, which would add a zero-length
        // span at the start.
        if (!originName.isEmpty() && placeText.contains(originName)) {
            int indexOfOrigin = placeText.indexOf(originName);
            placeTextSpannable.setSpan(new ForegroundColorSpan(grayColor), indexOfOrigin, indexOfOrigin + originName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!destinationName.isEmpty() &&placeText.contains(destinationName)) {
            int indexOfDestination = placeText.indexOf(destinationName);
            placeTextSpannable.setSpan(new ForegroundColorSpan(grayColor), indexOfDestination, indexOfDestination + destinationName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return placeTextSpannable;
    }

    /**
     * The localization manager is fetched here because setSegment uses it for every date, time and
     * duration.
     */
    private void init() {
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        LayoutInflater.from(getContext()).inflate(R.layout.view_multi_ticket_segment, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // These lookups only work after the inflate above, which attaches the layout's children to
        // this view.
        dayTextView = findViewById(com.tianxun.android.zh.R.id.dateText);
        placeTextView = findViewById(R.id.placeText);
        carrierLogoImageView = findViewById(R.id.carrierLogoImage);
        carrierTextView = findViewById(R.id.carrierText);
        departureTextView = findViewById(R.id.originText);
        durationTextView = findViewById(R.id.durationText);
        arrivalTextView = findViewById(R.id.destinationText);
    }
}
