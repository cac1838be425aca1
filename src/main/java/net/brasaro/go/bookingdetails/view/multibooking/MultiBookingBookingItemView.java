/*
 * Builds one vertical card for a single booking item, with a stack of flight segment rows above
 * one partner view that shows the agent and price. setBookingItem clears and refills the segment
 * rows, shows a day header only when a segment departs on a different day from the one before it,
 * and wraps the item in a one-item pricing option for the partner view. Partner selections and
 * rating clicks come back through this class and are passed on to the callback set by
 * setPartnerCallback, if any. The analytics provider reads bookingItem, so setBookingItem must run
 * before analytics context is filled.
 */
package net.brasaro.go.bookingdetails.view.multibooking;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.bookingdetails.view.UrlOpener;
import net.brasaro.go.bookingdetails.view.partners.PartnerView;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.go.util.DateTimeUtils;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class MultiBookingBookingItemView extends GoLinearLayout implements PartnerView.PartnerCallback {

    /**
     * Holds only the segment rows; it is emptied and refilled on each setBookingItem, while
     * partnerView stays below it.
     */
    LinearLayout holder;
    private PartnerView partnerView;

    private PartnerView.PartnerCallback partnerCallback;

    /**
     * Last item given to setBookingItem; fillContext dereferences it, so it must be set before
     * analytics run.
     */
    BookingItemV3 bookingItem;

    PqsRatingDecoratorUtil pqsRatingDecoratorUtil;
    PricingOptionUtil pricingOptionUtil;
    CommaProvider commaProvider;
    boolean isMashupBrandingEnabled;
    boolean baggageFarePolicyExperiment;
    private UrlOpener urlOpener;

    /**
     * Every dependency is stored before initViews, because initViews hands them to
     * partnerView.init; calling it earlier would pass nulls and false flags.
     */
    public MultiBookingBookingItemView(Context context, PqsRatingDecoratorUtil pqsRatingDecoratorUtil, PricingOptionUtil pricingOptionUtil, CommaProvider commaProvider, boolean isMashupBrandingEnabled, UrlOpener urlOpener, boolean baggageFarePolicyExperiment) {
        super(context);
        this.pqsRatingDecoratorUtil = pqsRatingDecoratorUtil;
        this.pricingOptionUtil = pricingOptionUtil;
        this.commaProvider = commaProvider;
        this.isMashupBrandingEnabled = isMashupBrandingEnabled;
        this.urlOpener = urlOpener;
        this.baggageFarePolicyExperiment = baggageFarePolicyExperiment;
        initViews();
    }

    public void setBookingItem(BookingItemV3 bookingItem, int position) {
        this.bookingItem = bookingItem; // Used for analytics
        List<Flight> segments = bookingItem.getSegments();

        // Without this, reusing the view for another item would append its rows after the previous
        // item's rows.
        holder.removeAllViews();

        for (int i = 0; i < segments.size(); i++) {
            MultiBookingSegmentView view = new MultiBookingSegmentView(getContext());
            Flight segment = segments.get(i);
            // The first segment always shows its day; later ones only when the day changes, e.g.
            // departures Mon 08:00, Mon 14:00, Tue 07:00 give true, false, true.
            boolean showDay = true;
            if (i != 0) {
                Flight previousSegment = segments.get(i - 1);
                if (!differentDays(segments.get(i), previousSegment)) {
                    showDay = false;
                }
            }
            view.setSegment(segment, showDay);

            holder.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The single booking item and its agent are each wrapped in a one-element list, so the
        // partner view renders this one item as a complete pricing option at the item's own price.
        PricingOptionV3 pricingOptionV3 = new PricingOptionV3(
                Collections.singletonList(bookingItem),
                Collections.singletonList(bookingItem.getAgent()),
                0.0,
                bookingItem.getPrice());

        partnerView.setData(pricingOptionToViewModel(pricingOptionV3), position, true);

    }

    /**
     * Every item gets the same view model shape: all three flags false and the last argument null.
     */
    private PartnerViewModel pricingOptionToViewModel(PricingOptionV3 pricingOptionV3) {
        return new PartnerViewModel(
                pricingOptionV3,
                false,
                false,
                false,
                null);
    }

    public void setPartnerCallback(PartnerView.PartnerCallback partnerCallback) {
        this.partnerCallback = partnerCallback;
    }

    /**
     * Does nothing when no callback has been set; the partner view reports here because initViews
     * registered this object with it.
     */
    @Override
    public void onPartnerSelected(PricingOptionV3 pricingOptionViewModel) {
        if (partnerCallback != null) {
            partnerCallback.onPartnerSelected(pricingOptionViewModel);
        }
    }

    @Override
    public void onPartnerRatingClicked() {
        if (partnerCallback != null) {
            partnerCallback.onPartnerRatingClicked();
        }
    }

    /**
     * Only departure dates are compared; any nonzero day count, in either direction, counts as a
     * different day.
     */
    private boolean differentDays(Flight segment1, Flight segment2) {
        return DateTimeUtils.getDaysBetween(segment1.getDepartureDate(), segment2.getDepartureDate()) != 0;
    }

    /**
     * The holder is added first so that segment rows sit above the partner view, which is added
     * last.
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        holder = new LinearLayout(getContext());
        holder.setOrientation(LinearLayout.VERTICAL);
        addView(holder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        partnerView = new PartnerView(getContext());
        partnerView.init(this, null, pricingOptionUtil, pqsRatingDecoratorUtil, false, commaProvider, isMashupBrandingEnabled, urlOpener, baggageFarePolicyExperiment);
        partnerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        addView(partnerView);
        setAnalyticsContextProvider(getExtensionDataProvider());
    }

    private ExtensionDataProvider getExtensionDataProvider() {
        return new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> extensionData) {
                // The "TemporaryMultiTicket" list is swapped for this item's position in it as a
                // string; with list [a, b, c] and bookingItem b, SelectedIndex is "1", and an item
                // not in the list gives "-1".
                if (extensionData.containsKey("TemporaryMultiTicket")) {
                    ArrayList<Object> viewModels = (ArrayList<Object>) extensionData.get("TemporaryMultiTicket");
                    extensionData.remove("TemporaryMultiTicket");
                    extensionData.put("SelectedIndex", String.valueOf(viewModels.indexOf(bookingItem)));
                }
                // The agent name is added only when the agent exists and its name is non-null and
                // non-empty; the price is added only when non-null.
                if (bookingItem.getAgent() != null && bookingItem.getAgent().getName() != null
                        && bookingItem.getAgent().getName().length() > 0) {
                    extensionData.put("BookingOptionAgentName", bookingItem.getAgent().getName());
                }
                if (bookingItem.getPrice() != null) {
                    extensionData.put("BookingOptionPrice", bookingItem.getPrice());
                }
            }

        };
    }
}
