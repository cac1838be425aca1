/*
 * Shows one booking item of a multi-ticket pricing option: a vertical list of FlightSegmentView
 * rows above a PartnerItemView for the partner offer. The full constructor stores the pricing
 * option and the selected booking-item index, builds both children and configures the partner view
 * from the ACG configuration. It then registers an analytics extension provider and calls
 * renderSegments(). The index must point into getBookingItems(), because both renderSegments() and
 * the analytics provider read the item at that position.
 */
package net.brasaro.go.flights.multiticket.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.fragment.NoRatingPartnersKt;
import net.brasaro.go.bookingdetails.view.partners.PartnerItemView;
import net.brasaro.go.bookingdetails.view.partners.PartnerView;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoLinearLayout;
import net.brasaro.shell.util.datetime.DateUtils;

import net.brasaro.navigation.web.links.external.UrlNavigator;

public class MultiTicketBookingView extends GoLinearLayout {

    // Views
    private LinearLayout segmentsContainer;
    private PartnerItemView partnersView;

    private PricingOptionV3 pricingOption;
    private int selectedIndex;

    /**
     * This constructor only builds the bare view; no children are added and no pricing option is
     * stored.
     */
    public MultiTicketBookingView(Context context) {
        super(context);
    }

    public MultiTicketBookingView(
        Context context,
        ACGConfigurationRepository acg,
        FareStarsRenderer fareStarsRenderer,
        PriceFormatter priceFormatter,
        CommaProvider commaProvider,
        PricingOptionV3 pricingOption,
        UrlNavigator onSelectionListener,
        int index,
        PartnerView.PartnerActionListener partnerActionListener,
        boolean isEmailFlag
    ) {
        super(context);

        this.pricingOption = pricingOption;
        this.selectedIndex = index;

        this.setOrientation(LinearLayout.VERTICAL);

        // The segment container is added first, so the segment rows always sit above the partner
        // view.
        segmentsContainer = new LinearLayout(getContext());
        segmentsContainer.setOrientation(LinearLayout.VERTICAL);
        addView(segmentsContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        partnersView = new PartnerItemView(getContext());
        // The ACG boolean decides whether fare ratings are shown in the partner view, and the ids
        // of partners without ratings are read from the same configuration.
        boolean toShowFareRatings = acg.getBoolean(R.string.baggage_and_fare_policy);
        partnersView.configure(
            partnerActionListener,
            null,
            priceFormatter,
            fareStarsRenderer,
            false,
            commaProvider,
            onSelectionListener,
            toShowFareRatings,
            NoRatingPartnersKt.getNoRatingPartnerIds(acg),
            isEmailFlag
        );
        partnersView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bpkBackground));
        addView(partnersView);

        // The provider is created here, after pricingOption and selectedIndex have been assigned,
        // because it reads the booking item at once.
        setAnalyticsContextProvider(getExtensionDataProvider());

        renderSegments();
    }

    /**
     * Returns true when the UTC day count between the two departures is non-zero. For example,
     * departures on consecutive days give 1, so the result is true.
     */
    private boolean isSameDay(Flight segmentA, Flight segmentB) {
        return DateUtils.daysBetweenUtc(segmentA.getDepartureDate(), segmentB.getDepartureDate()) != 0;
    }

    private PartnerViewModel createPartnerOptions(PricingOptionV3 pricingOption) {
        // The partner view model wraps the whole pricing option with every flag false; the
        // selected index is passed alongside it when binding.
        return new PartnerViewModel(pricingOption, false, false, false, null);
    }

    private void renderSegments() {
        BookingItemV3 priceOption = pricingOption.getBookingItems().get(this.selectedIndex);
        List<Flight> segments = priceOption.getSegments();

        // Any earlier rows are removed first, so calling this again rebuilds the list instead of
        // appending to it.
        segmentsContainer.removeAllViews();
        for (int i = 0; i < segments.size(); i++) {
            FlightSegmentView segmentView = new FlightSegmentView(this.getContext());

            // whether the segment starts on another day than the previous one; the segment view then shows the date
            boolean sameDate = true;
            // The first segment keeps the value true, so its date header is always shown.
            if (i != 0) {
                sameDate = isSameDay(segments.get(i), segments.get(i - 1));
            }
            segmentView.bind(segments.get(i), sameDate);
            segmentsContainer.addView(segmentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The third argument of bindPricingOption is passed as true.
        this.partnersView.bindPricingOption(this.createPartnerOptions(pricingOption), this.selectedIndex, true);
    }

    private ExtensionDataProvider getExtensionDataProvider() {
        // The booking item is captured once, when the provider is created, and every later
        // analytics call reports on that same item.
        BookingItemV3 bookingItem = pricingOption.getBookingItems().get(this.selectedIndex);

        return analyticsContextEntries -> {
            // The temporary list is removed from the map after it is read, so it does not remain
            // among the analytics entries. The recorded index comes from indexOf, which compares
            // with equals and gives "-1" when the item is absent.
            if (analyticsContextEntries.containsKey("TemporaryMultiTicket")) {
                ArrayList<BookingItemV3> options = (ArrayList<BookingItemV3>) analyticsContextEntries.get("TemporaryMultiTicket");
                analyticsContextEntries.remove("TemporaryMultiTicket");
                int index = options.indexOf(bookingItem);

                analyticsContextEntries.put("SelectedIndex", String.valueOf(index));
            }

            // An agent name is only added when it is present and non-empty; a missing agent or
            // price leaves those keys unset.
            if (bookingItem.getAgent() != null && bookingItem.getAgent().getName() != null && bookingItem.getAgent().getName().length() > 0) {
                analyticsContextEntries.put("BookingOptionAgentName", bookingItem.getAgent().getName());
            }

            if (bookingItem.getPrice() != null) {
                analyticsContextEntries.put("BookingOptionPrice", bookingItem.getPrice());
            }

        };
    }
}
