/*
 * Holds the MultiBookingParameters given at construction and builds the multi-booking presenter
 * and its ItineraryContextFiller from injected collaborators. The provide methods are
 * package-private, so only code in this package, such as the MultiBookingModule_ factories, can
 * call them. provideMultiTicketPresenter uses its own parameters argument rather than the stored
 * field; only provideMultiTicketActivityParameters reads the field.
 */
package net.brasaro.go.bookingdetails.module;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.bookingdetails.analytics.core.ItineraryContextFiller;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenter;
import net.brasaro.go.bookingdetails.presenter.MultiBookingPresenterImpl;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.referral.SaaSquatchReferralManager;

public class MultiBookingModule {
    /**
     * Returned as is by provideMultiTicketActivityParameters. Its factory throws if this field is
     * null, so the module must be built with a non-null value whenever that binding is requested.
     */
    private MultiBookingParameters parameters;

    public MultiBookingModule(MultiBookingParameters parameters) {
        this.parameters = parameters;
    }

    MultiBookingParameters provideMultiTicketActivityParameters() {
        return parameters;
    }

    MultiBookingPresenter provideMultiTicketPresenter(MultiBookingParameters parameters,
                                                      AppsFlyerHelper appsFlyerHelper,
                                                      ItineraryContextFiller itineraryContextFiller,
                                                      FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
                                                      SkippyUrlModifier skippyUrlModifier,
                                                      SaaSquatchReferralManager saaSquatchReferralManager) {
        // Creates a new MultiBookingPresenterImpl on each call and keeps no reference to it, so
        // any sharing of one presenter has to happen outside this module.
        return new MultiBookingPresenterImpl(parameters, appsFlyerHelper, itineraryContextFiller, flightsPushCampaignAnalyticsHandler, skippyUrlModifier, saaSquatchReferralManager);
    }

    ItineraryContextFiller provideItineraryContextFiller(PricingOptionUtil pricingOptionUtil, CommaProvider commaProvider) {
        // Also constructs a fresh filler on each call, from the two dependencies passed in.
        return new ItineraryContextFiller(pricingOptionUtil, commaProvider);
    }
}
