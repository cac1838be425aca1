/*
 * Cell for one carrier group: it loads the carrier logo with Glide and shows the name, one arrow
 * icon per leg, a timetable of departure times and a minimum price. bind skips all work when the
 * same group and itinerary are bound again; otherwise it resizes the arrow and timetable holders
 * to the group's data and refills them. A departure time that equals the bound itinerary's
 * departure for the same leg is drawn emphasized.
 */
package net.brasaro.go.dayview.view.timetable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import java.util.Date;
import java.util.List;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.go.app.flights.component.DayViewDependencies;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.ui.DrawableUtils;

public class CarrierGroupView extends LinearLayout {

    ItineraryUtil itineraryUtil;
    private CurrencyFormatter currencyFormatter;
    private DateTimeFormatter dateTimeFormatter;

    /**
     * Pixel sizes converted from dp in initViews: 6 dp text padding, 4 dp arrow margins and 16 dp
     * arrow icons.
     */
    private int horizontalPadding;
    private int verticalPadding;
    private int iconSize;

    private ImageView logoImage;
    private TextView nameText;
    private ViewGroup timetableHolder;
    private TextView priceText;
    private LinearLayout planeIconHolder;
    /**
     * The last bound values; bind compares new arguments with these through equals to skip repeat
     * work.
     */
    private CarrierGroup carrierGroup;
    private net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3 itinerary;

    public CarrierGroupView(Context context) {
        super(context);
        initViews();
    }

    public CarrierGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CarrierGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Fits timetableHolder to maxLegCount text views, reusing the ones it already has, then fills
     * view i with the i-th departure of every leg, one line per leg. A leg with fewer departures
     * leaves an empty line, so lines stay aligned across views. Example: legs [[A1, A2], [B1]]
     * make view 0 show A1 over B1 and view 1 show A2 over an empty line.
     */
    @SuppressLint("NoDateUsage")
    private void populateTimetable(CarrierGroup carrierGroup, int maxLegCount) {
        // resolve view count for leg counts
        while (timetableHolder.getChildCount() < maxLegCount) {
            GoBpkTextView textView = new GoBpkTextView(getContext());
            textView.setTextStyle(Typeface.BOLD);
            textView.setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0);
            textView.setLineSpacing(0, 1.4f);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.bpkTextSecondary));
            timetableHolder.addView(textView);
        }

        // remove excess view count for leg counts
        while (timetableHolder.getChildCount() > maxLegCount) {
            timetableHolder.removeViewAt(timetableHolder.getChildCount() - 1);
        }

        // fill table with time info
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < maxLegCount; i++) {
            // One builder is cleared and reused for every view.
            stringBuilder.clear();

            int legCount = carrierGroup.getAggregatedLegsPerLeg().size();

            for (int index = 0; index < legCount; index++) {
                if (index != 0) {
                    // The separator goes in before each leg after the first, whether or not the
                    // previous leg produced a time.
                    stringBuilder.append(System.getProperty("line.separator"));
                }
                List<DetailedFlightLeg> legList = carrierGroup.getAggregatedLegsPerLeg().get(index);

                if ((legList != null)
                        && (i < legList.size())
                        && (legList.get(i) != null)
                        && (legList.get(i).getDepartureDate() != null)) {
                    Date departureDate = legList.get(i).getDepartureDate();

                    if (departureDate != null) {
                        final String formattedDate = dateTimeFormatter.formatDefault(departureDate);
                        // Emphasis applies only when the itinerary has exactly as many legs as the
                        // group, so the same index names the same leg in both.
                        if (itinerary != null
                                && itinerary.getLegs().size() == legCount
                                && itinerary.getLegs().get(index) != null
                                && departureDate.equals(itinerary.getLegs().get(index).getDepartureDate())) {

                            SpannableStringBuilder sb = new SpannableStringBuilder(formattedDate);
                            sb.setSpan(new net.brasaro.backpack.text.BpkTextSpan(getContext(), Typeface.BOLD, BpkText.Weight.EMPHASIZED), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(sb);
                        } else {
                            stringBuilder.append(formattedDate);
                        }
                    }
                }
            }

            TextView textViewAt = (TextView) timetableHolder.getChildAt(i);
            textViewAt.setText(stringBuilder);
        }
    }

    /**
     * Keeps one ImageView per leg, reusing existing ones. The first leg gets the right arrow, and
     * every later leg shares the same left-arrow drawable instance.
     */
    private void populatePlaneIcons(CarrierGroup carrierGroup) {
        // resolve view count for leg counts
        while (planeIconHolder.getChildCount() < carrierGroup.getAggregatedLegsPerLeg().size()) {
            ImageView imageView = new ImageView(planeIconHolder.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            LayoutUtils.applyMargins(layoutParams, 0, verticalPadding, 0, verticalPadding);
            planeIconHolder.addView(imageView, layoutParams);
        }

        // remove excess view count for leg counts
        while (planeIconHolder.getChildCount() > carrierGroup.getAggregatedLegsPerLeg().size()) {
            planeIconHolder.removeViewAt(planeIconHolder.getChildCount() - 1);
        }

        // fill table with plane info
        Drawable forward = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.bpk_long_arrow_right);
        Drawable inbound = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.bpk_long_arrow_left);
        if (forward != null) {
            // mutate gives these drawables their own state, so the tint does not alter other users
            // of the same resource; auto-mirroring flips the arrows in right-to-left layouts.
            forward = forward.mutate();
            forward.setAutoMirrored(true);
            forward.setTint(getResources().getColor(R.color.bpkTextSecondary));
        }
        if (inbound != null) {
            inbound = inbound.mutate();
            inbound.setAutoMirrored(true);
            inbound.setTint(getResources().getColor(R.color.bpkTextSecondary));
        }

        for (int i = 0; i < planeIconHolder.getChildCount(); i++) {
            ImageView imageView = (ImageView) planeIconHolder.getChildAt(i);
            Drawable drawable = (i == 0) ? forward : inbound;
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Returns the length of the longest per-leg list, which sets how many timetable views are
     * shown; [[A1, A2, A3], [B1]] gives 3, and no legs give 0.
     */
    private int maxLegCount(CarrierGroup carrierGroup) {
        int count = 0;
        for (List<DetailedFlightLeg> legList : carrierGroup.getAggregatedLegsPerLeg()) {
            count = Math.max(count, legList.size());
        }
        return count;
    }

    private void initViews() {
        // The shell component must also implement DayViewDependencies; otherwise this cast throws
        // ClassCastException.
        itineraryUtil = ((DayViewDependencies) ComponentAccessorKt.fromView(this).getComponent()).getItineraryUtil();

        LayoutInflater.from(getContext()).inflate(R.layout.view_carrier_group, this);
        CoreComponent component = ComponentAccessorKt.fromView(this).getComponent();
        this.currencyFormatter = component.getCurrencyFormatter();
        this.dateTimeFormatter = component.getDateTimeFormatter();

        setOrientation(LinearLayout.VERTICAL);
        horizontalPadding = LayoutUtils.dpToPx(6, getContext());
        verticalPadding = LayoutUtils.dpToPx(4, getContext());
        iconSize = LayoutUtils.dpToPx(16, getContext());
        planeIconHolder = findViewById(R.id.planeIconHolder);
        // Removes any padding the layout or style set on this view.
        setPaddingRelative(0, 0, 0, 0);
        setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.bg_general_cell_selector_light_transparent));

        logoImage = findViewById(R.id.carrierLogoImage);
        nameText = findViewById(R.id.carrierName);
        timetableHolder = findViewById(R.id.timetableHolder);
        priceText = findViewById(R.id.bottomPlatePriceText);
    }

    /**
     * Everything is skipped when both arguments equal the previous ones. A null itinerary, either
     * new or previous, always forces a full rebind.
     */
    public void bind(CarrierGroup carrierGroup, net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3 itinerary) {
        // avoid re-doing the same work
        if (this.carrierGroup == null || !(this.carrierGroup.equals(carrierGroup)) ||
                this.itinerary == null || !this.itinerary.equals(itinerary)) {
            this.itinerary = itinerary;
            this.carrierGroup = carrierGroup;
        } else {
            return;
        }

        // The logo address is built from the carrier's alternative id. On a load error Glide shows
        // a gray-tinted multiple-airline icon, and dontAnimate turns off its transition.
        String logoUrl = "https://logos.example/images/airlines/favicon/" + carrierGroup.getCarrier().getAlternativeId() + ".png";
        com.bumptech.glide.Glide.with(getContext())
                .setDefaultRequestOptions((new RequestOptions())
                        .dontAnimate()
                        .error(DrawableUtils.getTintedDrawable(getContext(), R.drawable.bpk_airline__multiple, R.color.bpkSkyGrayTint01)))
                .load(logoUrl)
                .into(logoImage);

        // carrier details
        nameText.setText(carrierGroup.getCarrier().getName());

        // timetable view
        if (carrierGroup.getAggregatedLegsPerLeg() != null) {
            // Arrow icons are filled first, then the timetable gets one view per slot of the
            // longest leg list.
            populatePlaneIcons(carrierGroup);
            populateTimetable(carrierGroup, maxLegCount(carrierGroup));

            // price info
            if (itinerary != null && itinerary.getMinPrice() != null) {
                // The itinerary's minimum price is preferred, with the group's own minimum as
                // fallback.
                priceText.setText(currencyFormatter.formatCurrency(itinerary.getMinPrice().doubleValue(), true));
            } else {
                priceText.setText(currencyFormatter.formatCurrency(carrierGroup.getMinPrice(), true));
            }
        } else {
            // With no leg data, the holders and price are cleared, while the logo and name above
            // are still updated.
            timetableHolder.removeAllViews();
            planeIconHolder.removeAllViews();
            priceText.setText("");
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Setting the listener on timetableHolder also makes it clickable, so taps on the
        // timetable run the same listener as taps on the cell.
        super.setOnClickListener(l);
        timetableHolder.setOnClickListener(l);
    }
}
