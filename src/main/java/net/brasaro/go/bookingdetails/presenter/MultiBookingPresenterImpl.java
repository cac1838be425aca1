/*
 * Drives a screen listing the booking items of one multi-booking pricing option. It keeps the
 * multi-booking parameters across saved state and hands their booking items to the view. When an
 * item is picked, it decorates the item's deep link, sends book-tap analytics to several handlers
 * and asks the view to open the booking page with that link. The composite analytics provider
 * built for a pick feeds both the core analytics event and the context passed to the booking page.
 */
package net.brasaro.go.bookingdetails.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.analytics.core.PqsF1ExtensionDataProvider;
import net.brasaro.go.bookingdetails.fragment.MultiBookingFragment;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.flights.analytics.AirportAirlineExtendedDataProvider;
import net.brasaro.go.platform.flights.analytics.F1ExtensionDataProvider;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler.BookTappedEvent;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.coreanalytics.contextbuilding.CompositeExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class MultiBookingPresenterImpl extends FragmentPresenter<MultiBookingFragment> implements MultiBookingPresenter {

    /**
     * Bundle key under which parameters are saved in onSave and read back in onLoad.
     */
    private final String KEY_PARAMS = "multi_items";
    /**
     * Not final because a restored bundle replaces the value passed to the constructor.
     */
    private MultiBookingParameters parameters;
    private final AppsFlyerHelper appsFlyerHelper;
    private final ItineraryContextFiller itineraryContextFiller;
    private final FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler;
    private final SkippyUrlModifier skippyUrlModifier;
    private final SaaSquatchReferralManager saaSquatchReferralManager;

    public MultiBookingPresenterImpl(MultiBookingParameters parameters,
                                     AppsFlyerHelper appsFlyerHelper,
                                     ItineraryContextFiller itineraryContextFiller,
                                     FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
                                     SkippyUrlModifier skippyUrlModifier,
                                     SaaSquatchReferralManager saaSquatchReferralManager) {
        this.parameters = parameters;
        this.appsFlyerHelper = appsFlyerHelper;
        this.itineraryContextFiller = itineraryContextFiller;
        this.flightsPushCampaignAnalyticsHandler = flightsPushCampaignAnalyticsHandler;

        this.skippyUrlModifier = skippyUrlModifier;
        this.saaSquatchReferralManager = saaSquatchReferralManager;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Whenever a bundle is given, its saved copy replaces the constructor parameters.
        if (savedInstanceState != null) {
            parameters = savedInstanceState.getParcelable(KEY_PARAMS);
        }

        // Reaching this point with no parameters is treated as a fatal error rather than showing
        // an empty list.
        if (parameters == null) {
            throw new RuntimeException("Null parameters");
        }

        if (getView() != null) {
            // The view receives the booking items of the single pricing option held in the
            // parameters.
            getView().setData(parameters.getPricingOption().getBookingItems());
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putParcelable(KEY_PARAMS, parameters);
    }

    @Override
    public void fillContext(Map<String, Object> contextToFill, String providerName) {
        PricingOptionV3 pricingOption = parameters.getPricingOption();
        List<BookingItemV3> bookingItems = pricingOption.getBookingItems();

        // The multi-ticket entry is added only when the context already holds a provider name list
        // that contains this provider. That entry must be an ArrayList of strings, or the cast
        // throws.
        if (contextToFill.containsKey(AnalyticsProperties.ProviderNames)) {
            ArrayList<String> agentList = (ArrayList<String>) contextToFill.get(AnalyticsProperties.ProviderNames);
            if (agentList.contains(providerName)) {
                contextToFill.put("TemporaryMultiTicket", bookingItems);
            }
        }

        // The five fillers run in this order on the same map, so where keys overlap, the value
        // from the later filler stays.
        itineraryContextFiller.fillPricingOptionContext(contextToFill, pricingOption);
        itineraryContextFiller.fillLegsContext(contextToFill, parameters.getLegs());
        itineraryContextFiller.fillPqsStarRankForBookingItems(contextToFill, bookingItems);
        itineraryContextFiller.fillPqsScoreForBookingItems(contextToFill, bookingItems);
        itineraryContextFiller.fillBookingItemsContext(contextToFill, bookingItems);
    }

    @Override
    public void onToolbarBackButtonTapped() {
        if (getView() != null) {
            getView().navigateBack();
        }
    }

    @Override
    public void onBookingItemSelected(BookingItemV3 bookingItem, String providerName) {
        // The decorated link goes both into the analytics provider and to the page load, so both
        // see the same URL.
        final String journey = skippyUrlModifier.decorate(bookingItem.getDeepLinkUrl());
        CompositeExtensionDataProvider extensionDataProvider = getCompositeF1ExtensionDataProvider(bookingItem, journey);

        // The book-tap event carries the search config, this item's price and the provider name.
        BookTappedEvent bookTappedEvent = new BookTappedEvent(parameters.getSearchConfig(), bookingItem.getPrice(), providerName);
        sendF1Analytics(extensionDataProvider, bookTappedEvent);

        if (getView() != null) {
            // A fresh map is filled from the same composite provider used for the analytics event
            // and handed to the booking page.
            Map<String, Object> context = new HashMap<>();
            extensionDataProvider.fillContext(context);
            getView().loadBookingPage(bookingItem, context, parameters.getListPricesPollStartTimeMillis(), journey);
        }
    }

    /**
     * Sends the AppsFlyer event tagged with source Multibooking and records a referral conversion
     * and a push-campaign book tap. It logs the core F1 event only while the view and its context
     * are available.
     */
    private void sendF1Analytics(CompositeExtensionDataProvider extensionDataProvider, BookTappedEvent bookTappedEvent) {
        Map<String, Object> values = new HashMap<>();
        values.put("Source", "Multibooking");
        this.appsFlyerHelper.sendEvent("F1 events", values);

        saaSquatchReferralManager.onConversion();
        flightsPushCampaignAnalyticsHandler.onBookTapped(bookTappedEvent);

        if (getView() != null && getView().getContext() != null) {
            AnalyticsDispatcher.getInstance().logSpecial(
                    CoreAnalyticsEvent.EVENT,
                    getView().getSelfParentPicker(),
                    getView().getString(R.string.analytics_name_event_f1),
                    extensionDataProvider);
        }
    }

    /**
     * Builds the F1 analytics provider from three parts: PQS data for the chosen item among all
     * items of the option, agent and price data for the item, and airport and airline data from
     * the legs.
     */
    private CompositeExtensionDataProvider getCompositeF1ExtensionDataProvider(BookingItemV3 bookingItem, String skippyUrl) {
        PqsF1ExtensionDataProvider.PqsF1ExtensionDataProviderInput pqsF1ExtensionDataProviderInput =
                PqsF1ExtensionDataProvider.PqsF1ExtensionDataProviderInput.ofBookingItems(bookingItem,
                        parameters.getPricingOption().getBookingItems());
        PqsF1ExtensionDataProvider pqsExtension = new PqsF1ExtensionDataProvider(pqsF1ExtensionDataProviderInput);

        String agentId = null;
        String agentName = null;
        float agentRating = 0.0f;
        long feedbackCount = 0L;

        // With no agent, id and name stay null, and rating and feedback count stay zero.
        Agent agent = bookingItem.getAgent();
        if (agent != null) {
            agentId = agent.getId();
            agentName = agent.getName();
            agentRating = agent.getRating();
            feedbackCount = agent.getFeedbackCount();
        }
        F1ExtensionDataProvider f1ExtensionDataProvider = new F1ExtensionDataProvider(skippyUrl, agentId, agentName, bookingItem.getPrice(),
                agentRating, feedbackCount, bookingItem.isFacilitated());

        // Decorate f1 with airport and airline data
        AirportAirlineExtendedDataProvider extendedDataProvider = new AirportAirlineExtendedDataProvider(
                parameters.getLegs());

        return CompositeExtensionDataProvider.of(pqsExtension, f1ExtensionDataProvider, extendedDataProvider);
    }
}
