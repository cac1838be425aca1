/*
 * Lists the objects a core component must hand out, on top of FlightsPlatformComponent, for the
 * booking-details fragment graph: route data, pricing and survey helpers, login and token state,
 * feedback, referral, URL decoration and watched-flight conversion.
 * BookingDetailsFragmentComponentFactory casts the app's CoreComponent to this type and passes it
 * to the generated fragment component builder. The core component must therefore implement this
 * interface, or that cast throws ClassCastException.
 */
package net.brasaro.go.bookingdetails.dagger;

import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.flights.booking.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.flights.booking.pqs.BookingExperienceCache;
import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.UserAccessTokenProvider;

public interface BookingDetailsComponent extends FlightsPlatformComponent {
    RouteHappyConverter getRouteHappyConverter();

    RouteHappyClient getRouteHappyClient();

    UserAccessTokenProvider getUserAccessTokenProvider();

    PricingOptionUtil getPricingOptionUtil();

    PqsRatingDecoratorUtil getPqsRatingDecoratorUtil();

    /**
     * The getter name does not match its BookingExperienceCache return type. Dagger looks up
     * provision methods by return type, not by name.
     */
    BookingExperienceCache getShowPqsDecisionEngine();

    PqsInputSurveyNavigator getPqsInputSurveyNavigator();

    IsLoggedInProvider getIsLoggedInProvider();

    FeedbackManager getFeedbackManager();

    SkippyUrlModifier getSkippyUrlModifier();

    SaaSquatchReferralManager getSaaSquatchReferralManager();

    WatchedFlightConverterFromItineraryToStored getWatchedFlightConverterFromItineraryToStored();
}
