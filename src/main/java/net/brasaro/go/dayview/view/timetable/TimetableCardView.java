/*
 * Renders a timetable card from a TimetableWidgetDescriptor: a header with a direct-flights count
 * and average duration, an optional special row for either a cheapest non-direct itinerary or a
 * multi-carrier group, a reusable list of carrier group rows, and show-more and hide/show toggles.
 * The constructor inflates the layout and looks up the child views once, after which bindData can
 * run again and again with new descriptors. Each bind step resets the visibility, text and
 * listeners it owns, so a reused card keeps nothing from the previous descriptor. Clicks are only
 * forwarded to the DataClickListener, either with a marker object or with the clicked data.
 * Nothing here changes the descriptor's isShown or isOpened flags, so the card changes state only
 * on the next bindData call.
 */
package net.brasaro.go.dayview.view.timetable;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoCardView;
import net.brasaro.go.dayview.listener.DataClickListener;
import net.brasaro.go.dayview.pojo.timetable.TimetableHideAndShow;
import net.brasaro.go.dayview.pojo.timetable.TimetableShowMore;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.model.timetable.MultipleCarriersGroup;
import net.brasaro.go.platform.flights.model.timetable.NonDirectItineary;
import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.platform.flights.util.FlightsPluralUtil;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * A card whose body collapses when the descriptor's isShown is false, and whose carrier list grows
 * past three rows when isOpened is true.
 */
public class TimetableCardView extends GoCardView {

    private LocalizationManager localizationManager;

    private TextView titleText;
    private TextView subTitleText;
    private TextView hideAndShowBtn;
    private View hideAndShowHolder;

    private TextView showMoreText;
    private ImageView showMoreChevron;
    private View showMoreHolder;
    private LinearLayout carrierGroupViewHolder;

    private ViewGroup specialCarrierItemViewHolder;
    private View specialCarrierItemSeparator;
    private TextView specialCarrierItemTitleText;
    private TextView specialCarrierItemPriceText;
    private ImageView specialCarrierItemLogo;

    /**
     * Bottom padding in pixels, read in init, that is applied only while the show-more row is
     * hidden.
     */
    private int extraMargin;

    public TimetableCardView(Context context) {
        super(context);
        init();
    }

    /**
     * Each step reads the same descriptor on its own, so any change to isShown, isOpened or the
     * data needs a full rebind to show up.
     */
    public void bindData(TimetableWidgetDescriptor descriptor, DataClickListener clickListener) {
        bindHeader(descriptor);
        bindSpecialItems(descriptor, clickListener);
        bindCarrierGroups(descriptor, clickListener);
        bindShowMore(descriptor, clickListener);
        bindHideAndShow(descriptor, clickListener);
    }

    private void bindShowMore(TimetableWidgetDescriptor descriptor, final DataClickListener clickListener) {
        List<CarrierGroup> carrierGroups = descriptor.getCarrierGroups();
        // The row is hidden when there are three or fewer groups, since nothing would be left to
        // reveal, or when the card is collapsed. Padding then replaces the row's space at the
        // bottom. With five groups and a shown card, the row is visible and the padding is 0.
        if (carrierGroups.size() <= 3 || !descriptor.isShown()) {
            showMoreHolder.setVisibility(GONE);
            setPaddingRelative(0, 0, 0, extraMargin);
        } else {
            showMoreHolder.setVisibility(VISIBLE);
            setPaddingRelative(0, 0, 0, 0);
        }

        // The listener is set again on every bind, even while the holder is GONE.
        showMoreHolder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (clickListener != null) {
                    clickListener.onViewClicked(showMoreHolder, new TimetableShowMore());
                }
            }
        });
        // A rotation of 180 points the chevron the other way while the list is expanded.
        showMoreChevron.setRotation(descriptor.isOpened() ? 180 : 0);
        // Five groups give 2 hidden carriers. With three or fewer the value is zero or negative,
        // but the holder is GONE then, so the text is never seen.
        int hiddenCarriersCount = carrierGroups.size() - 3;
        showMoreText.setText(descriptor.isOpened() ?
                localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowlesscaps) :
                FlightsPluralUtil.getShowMoreCarriersText(localizationManager, hiddenCarriersCount));
    }

    private void bindHideAndShow(TimetableWidgetDescriptor descriptor, final DataClickListener clickListener) {
        hideAndShowHolder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (clickListener != null) {
                    clickListener.onViewClicked(hideAndShowHolder, new TimetableHideAndShow());
                }
            }
        });
        // The label names the action, not the state: a shown card offers "hide", a collapsed one
        // offers "show".
        hideAndShowBtn.setText(localizationManager.getLocalizedString(
                descriptor.isShown()
                        ? R.string.dayview_timetablewidgethidecaps
                        : R.string.dayview_timetablewidgetshowcaps));
    }

    /**
     * Child rows are reused, and rows are only added or removed at the end to match the group
     * count. With 2 children and 5 groups, 3 rows are added. With 6 children and 4 groups, the
     * last 2 are removed.
     */
    private void bindCarrierGroups(TimetableWidgetDescriptor descriptor, final DataClickListener carriersClickListener) {
        final List<CarrierGroup> carrierGroups = descriptor.getCarrierGroups();
        final int size = carrierGroups.size();
        while (carrierGroupViewHolder.getChildCount() < size) {
            carrierGroupViewHolder.addView(new CarrierGroupView(carrierGroupViewHolder.getContext()));
        }
        while (carrierGroupViewHolder.getChildCount() > size) {
            carrierGroupViewHolder.removeViewAt(carrierGroupViewHolder.getChildCount() - 1);
        }
        // The map is keyed by the carrier's alternative id. A null map or a missing key passes
        // null to the row.
        Map<String, ItineraryV3> lastSelectedItineraries = descriptor.getLastSelectedItineraries();
        for (int i = 0; i < carrierGroupViewHolder.getChildCount(); i++) {
            final CarrierGroupView carrierGroupView = (CarrierGroupView) carrierGroupViewHolder.getChildAt(i);
            final CarrierGroup carrierGroup = carrierGroups.get(i);
            final String alternativeId = carrierGroup.getCarrier().getAlternativeId();
            carrierGroupView.bindData(carrierGroup, lastSelectedItineraries != null && lastSelectedItineraries.containsKey(alternativeId) ? lastSelectedItineraries.get(alternativeId) : null);
            // The listener is replaced on each bind, so it captures this pass's carrierGroup and
            // not the group from an earlier descriptor.
            carrierGroupView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    SLOG.d("TimetableCardView", "carrierGroupView onClick");
                    if (carriersClickListener != null) {
                        carriersClickListener.onViewClicked(carrierGroupView, carrierGroup);
                    }
                }
            });
            // Only the first three groups are visible unless the card is opened
            carrierGroupView.setVisibility(i < 3 || descriptor.isOpened() ? descriptor.isShown() ? VISIBLE : GONE : GONE);
        }
    }

    /**
     * The non-direct itinerary takes precedence over the multi-carrier group, and both need
     * isShown. If neither applies, the separator and row are hidden.
     */
    private void bindSpecialItems(final TimetableWidgetDescriptor timetableWidgetDescriptor, final DataClickListener dataClickListener) {
        if (timetableWidgetDescriptor.getNonDirectCheapestItinerary().isPresent() && timetableWidgetDescriptor.isShown()) {
            final ItineraryV3 nonDirectCheapestItinerary = timetableWidgetDescriptor.getNonDirectCheapestItinerary().get();
            setSpecialItemVisibility(VISIBLE);

            specialCarrierItemTitleText.setText(getNonDirectTitleText(nonDirectCheapestItinerary));
            // A null price clears the text, so a price from an earlier bind is not left behind.
            Double minPrice = nonDirectCheapestItinerary.getMinPrice();
            if (minPrice != null) {
                specialCarrierItemPriceText.setText(localizationManager.getLocalizedString(R.string.common_fromprice, localizationManager.getCeilingLocalizedCurrencyAndAmount(minPrice, true)));
            } else {
                specialCarrierItemPriceText.setText("");
            }

            // A logo is loaded only when every carrier on every leg matches the first leg's first
            // carrier. Otherwise the request is cleared, so an older logo does not stay in the
            // reused ImageView.
            if (isAllCarriersSame(nonDirectCheapestItinerary)) {
                String logoUrl = "https://logos.airline-logos.example/images/airlines/apps-favicon-dark/"
                        + ((DetailedCarrier) nonDirectCheapestItinerary.getLegs().get(0).getCarriers().get(0)).getAlternativeId() + ".png";
                Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().dontAnimate())
                        .load(logoUrl).into(specialCarrierItemLogo);
            } else {
                Glide.with(getContext()).clear(specialCarrierItemLogo);
            }

            // Unlike the other rows, this uses a plain OnClickListener, so every tap reaches the
            // listener. The itinerary is wrapped in NonDirectItineary before it is sent.
            specialCarrierItemViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataClickListener != null) {
                        dataClickListener.onViewClicked(specialCarrierItemViewHolder, new NonDirectItineary(nonDirectCheapestItinerary));
                    }
                }
            });

        } else if (timetableWidgetDescriptor.getMultipleCarriersGroup().isPresent() && timetableWidgetDescriptor.isShown()) {
            final MultipleCarriersGroup multipleCarriersGroup = timetableWidgetDescriptor.getMultipleCarriersGroup().get();
            setSpecialItemVisibility(VISIBLE);
            specialCarrierItemTitleText.setText(getMultiCarrierText(multipleCarriersGroup));
            Glide.with(getContext()).clear(specialCarrierItemLogo);
            specialCarrierItemPriceText.setText(localizationManager.getLocalizedString(R.string.common_fromprice, localizationManager.getCeilingLocalizedCurrencyAndAmount(multipleCarriersGroup.getMinPrice(), true)));

            specialCarrierItemViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataClickListener != null) {
                        // Sends whatever getMultipleCarriersGroup returns at click time, which is
                        // the Optional wrapper and not the unwrapped group.
                        dataClickListener.onViewClicked(specialCarrierItemViewHolder, timetableWidgetDescriptor.getMultipleCarriersGroup());
                    }
                }
            });

        } else {
            setSpecialItemVisibility(GONE);
        }
    }

    /**
     * Returns false if there is any null leg, carrier list or carrier, or any carrier with no
     * alternative id. Carriers are compared by getId against the first carrier of the first leg.
     * For legs [A, A] and [A, B], the inner loop breaks at B and the method returns false.
     */
    private boolean isAllCarriersSame(ItineraryV3 itinerary) {
        if (itinerary.getLegs() == null || itinerary.getLegs().get(0) == null || itinerary.getLegs().get(0).getCarriers() == null || itinerary.getLegs().get(0).getCarriers().get(0) == null) {
            return false;
        }
        DetailedCarrier firstCarrier = itinerary.getLegs().get(0).getCarriers().get(0);

        boolean allSame = true;
        for (DetailedFlightLeg leg : itinerary.getLegs()) {
            if (leg == null || leg.getCarriers() == null) {
                return false;
            }
            for (DetailedCarrier carrier : leg.getCarriers()) {
                if (carrier == null || carrier.getAlternativeId() == null) {
                    return false;
                }
                if (!carrier.getId().equals(firstCarrier.getId())) {
                    allSame = false;
                    break;
                }
            }
        }
        return allSame;
    }

    /**
     * Takes the largest stop count of any single leg, not the sum. For legs with 1 and 2 stops the
     * result is 2. Null legs give 0.
     */
    private String getNonDirectTitleText(ItineraryV3 itinerary) {
        int totalStops = 0;
        if (itinerary.getLegs() != null) {
            for (DetailedFlightLeg leg : itinerary.getLegs()) {
                totalStops = Math.max(totalStops, leg.getStopsCount());
            }
        }

        return localizationManager.getLocalizedString(FlightsPluralUtil.getStopsText(localizationManager, totalStops));
    }

    /**
     * The separator and the row always change visibility together, so a lone separator is never
     * left showing.
     */
    private void setSpecialItemVisibility(int visibility) {
        specialCarrierItemSeparator.setVisibility(visibility);
        specialCarrierItemViewHolder.setVisibility(visibility);
    }

    /**
     * Joins carrier names with " + ", so three carriers give "X + Y + Z". An empty list gives an
     * empty builder, which setText accepts as a CharSequence.
     */
    private StringBuilder getMultiCarrierText(MultipleCarriersGroup multipleCarriersGroup) {
        StringBuilder builder = new StringBuilder();
        List<DetailedCarrier> carriers = multipleCarriersGroup.getCarriers();
        for (int i = 0; i < carriers.size(); i++) {
            if (i != 0) {
                builder.append(" + ");
            }
            builder.append(carriers.get(i).getName());
        }
        return builder;
    }

    /**
     * The title shows the direct-flights count. The subtitle splits the average leg duration into
     * hours and minutes.
     */
    private void bindHeader(TimetableWidgetDescriptor timetableWidgetDescriptor) {
        int maxDirectResultsOfCarriersCount = timetableWidgetDescriptor.getMaxDirectResultsOfCarriersCount();
        String directFlightsText = FlightsPluralUtil.getDirectFlightsText(localizationManager, maxDirectResultsOfCarriersCount);
        titleText.setText(directFlightsText);

        // 145 gives hh = 2 and mm = 25. 183 gives 2 and 3, and the rounding below turns the 3 into
        // 0, so only the hour-only format is used.
        int hh = timetableWidgetDescriptor.getAverageLegDuration() / 60;
        int mm = timetableWidgetDescriptor.getAverageLegDuration() % 60;
        // Minutes are rounded down to a multiple of five
        mm = mm - (mm % 5);
        // The hour-only string is used whenever the rounded minutes are 0, so whole hours never
        // show as ":00".
        if (mm != 0) {
            subTitleText.setText(localizationManager.getLocalizedString(R.string.dayview_timetablewidgetduration, localizationManager.getLocalizedString(R.string.common_formatduration, hh, mm)));
        } else {
            subTitleText.setText(localizationManager.getLocalizedString(R.string.dayview_timetablewidgetduration, localizationManager.getLocalizedString(R.string.common_formatdurationhouronly, hh)));
        }
    }

    /**
     * Inflates the layout into this card, which must happen before any findViewById below can find
     * the child views.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timetable_card, this);
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());

        setUseCompatPadding(true);
        setCardBackgroundColor(getResources().getColor(R.color.background_menu_and_button));

        // The margins are set on the card's own layout params, around the shadow space that
        // setUseCompatPadding reserves.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int verticalMarginsForShadow = getResources().getDimensionPixelSize(R.dimen.dayview_cell_vertical_margin_without_shadow);
        // Stored for bindShowMore, which applies it as bottom padding when the show-more row is
        // hidden.
        extraMargin = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        int horizontalMarginsForShadow = getResources().getDimensionPixelSize(R.dimen.dayview_cell_horizontal_margin_without_shadow);
        UiUtil.setMargin(layoutParams, horizontalMarginsForShadow, verticalMarginsForShadow, horizontalMarginsForShadow, verticalMarginsForShadow);
        setLayoutParams(layoutParams);

        titleText = (TextView) findViewById(R.id.titleText);
        subTitleText = (TextView) findViewById(R.id.subtitleText);
        hideAndShowBtn = (TextView) findViewById(R.id.hideAndShowBtn);
        hideAndShowHolder = findViewById(R.id.hideAndShowHolder);

        showMoreText = (TextView) findViewById(R.id.showMoreText);
        showMoreChevron = (ImageView) findViewById(R.id.showMoreChevron);
        showMoreHolder = findViewById(R.id.showMoreHolder);
        carrierGroupViewHolder = (LinearLayout) findViewById(R.id.carrierGroupViewHolder);

        specialCarrierItemViewHolder = (ViewGroup) findViewById(R.id.specialCarrierItemViewHolder);
        specialCarrierItemSeparator = findViewById(R.id.specialCarrierItemSeparator);
        specialCarrierItemTitleText = (TextView) findViewById(R.id.specialCarrierItemTitleText);
        specialCarrierItemPriceText = (TextView) findViewById(R.id.specialCarrierItemPriceText);
        specialCarrierItemLogo = (ImageView) findViewById(R.id.specialCarrierItemLogo);

        // One LayoutTransition instance serves both the carrier list and the card, so adding,
        // removing or hiding rows animates the card's height as well.
        LayoutTransition layoutTransition = new LayoutTransition();
        carrierGroupViewHolder.setLayoutTransition(layoutTransition);
        setLayoutTransition(layoutTransition);
    }
}
