/*
 * Builds a shareable web link for a screen image that wraps an in-app deep link. createDeepLink
 * first starts the outer web URL with the language, image id, platform and app version. It then
 * picks one of four generators by the runtime type of the share parameters, reparses that
 * generator's link, and adds an annotation score and, when known, the user id as a referral.
 * Finally, it stores the whole inner link in the outer link's link parameter. All work runs at
 * call time, and the result is emitted as a single-item Observable.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import java.util.List;

import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.topic.TopicNavigationParam;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.model.BookingDetailsScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.DayViewScreenShareParams;
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.TopicScreenShareParams;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;

public class ScreenShareDeeplinkGenerator {

    private static final String PLACE_ID_PARAM = "id";
    private static final String DYNAMIC_LINK_PARAM = "link";
    private static final String PLATFORM = "platform";
    private static final String APP_VERSION_PARAM = "appVersion";
    private static final String REFERRAL_PARAM = "referral";
    private static final String LANGUAGE_PARAM = "lang";
    /**
     * The annotation score goes on the inner deep link, not on the outer web URL.
     */
    private static final String ANNOTATIONS_SCORE_PARAM = "ansc";

    private static final String PROTOCOL = "https";
    private static final String AUTHORITY = "www.brasaro.net";

    private static final String APP_ID = "apps-image-share";
    /**
     * Path segments are appended in the order g, app id, share, image, which gives the path
     * /g/apps-image-share/share/image.
     */
    private static final String PATH_G = "g";

    private static final String PLATFORM_NAME = "Android";


    private FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator;
    private FlightsBookingDetailsDeeplinkGenerator flightsBookingDetailsDeeplinkGenerator;
    private HomeDeeplinkGenerator homeDeeplinkGenerator;
    private TopicDeeplinkGenerator topicDeeplinkGenerator;
    private String appVersion;
    private LocalizationManager localizationManager;
    private AnnotationScoreHelper annotationScoreHelper;
    private TravellerIdentityHandler travellerIdentityHandler;

    public ScreenShareDeeplinkGenerator(FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator,
                                        FlightsBookingDetailsDeeplinkGenerator flightsBookingDetailsDeeplinkGenerator,
                                        HomeDeeplinkGenerator homeDeeplinkGenerator,
                                        TopicDeeplinkGenerator topicDeeplinkGenerator,
                                        String appVersion,
                                        LocalizationManager localizationManager,
                                        AnnotationScoreHelper annotationScoreHelper,
                                        TravellerIdentityHandler travellerIdentityHandler) {
        this.flightsDayViewDeeplinkGenerator = flightsDayViewDeeplinkGenerator;
        this.flightsBookingDetailsDeeplinkGenerator = flightsBookingDetailsDeeplinkGenerator;
        this.homeDeeplinkGenerator = homeDeeplinkGenerator;
        this.topicDeeplinkGenerator = topicDeeplinkGenerator;
        this.appVersion = appVersion;
        this.localizationManager = localizationManager;
        this.annotationScoreHelper = annotationScoreHelper;
        this.travellerIdentityHandler = travellerIdentityHandler;
    }

    /**
     * Type checks run in a fixed order. Any parameters that are not topic, booking details or day
     * view, including null, fall back to the home link.
     */
    public Observable<String> createDeepLink(ScreenShareParams screenShareParams, String placePhotoId) {
        Uri.Builder builder = getDefaultScUriBuilder(placePhotoId);

        String deepLink;
        if (screenShareParams instanceof TopicScreenShareParams) {
            TopicScreenShareParams topicScreenShareParams = (TopicScreenShareParams) screenShareParams;
            // The topic link is rebuilt from only the id and type of the shared navigation
            // parameter.
            deepLink = topicDeeplinkGenerator.convertToLink(new TopicNavigationParam(topicScreenShareParams.getNavigationParam().getId(), topicScreenShareParams.getNavigationParam().getType()));
        } else if (screenShareParams instanceof BookingDetailsScreenShareParams) {
            BookingDetailsScreenShareParams bookingDetailsScreenShareParams = (BookingDetailsScreenShareParams) screenShareParams;
            deepLink = flightsBookingDetailsDeeplinkGenerator.convertToLink(bookingDetailsScreenShareParams.getNavigationParam());
        } else if (screenShareParams instanceof DayViewScreenShareParams) {
            DayViewScreenShareParams dayViewScreenShareParams = (DayViewScreenShareParams) screenShareParams;
            LegacyFlightsDayViewNavigationParam dayViewParam = dayViewScreenShareParams.getNavigationParam();
            List<String> airlineIds = dayViewParam.getAirlineIds();
            // The legacy day-view parameter is converted field by field. Its search config is
            // converted from contract form, and its airline list becomes an array, with null kept
            // as null. Its direct-only flag is passed through, and the last argument is fixed to
            // false.
            deepLink = flightsDayViewDeeplinkGenerator.convertToLink(new FlightsDayViewNavigationParam(SearchConfigContractConverter.fromContract(dayViewParam.getSearchConfig()),
                    airlineIds == null ? null : airlineIds.toArray(new String[0]), dayViewParam.isDirectOnly(), false));
        } else {
            deepLink = homeDeeplinkGenerator.convertToLink(new HomeNavigationParam());
        }

        // Reparsing lets extra query parameters follow the generator's own, so the score and
        // referral come after the creator marker.
        Uri.Builder deepLinkUriBuilder = Uri.parse(deepLink).buildUpon();
        appendAnnotationScoreToUri(deepLinkUriBuilder);
        appendReferralToUri(deepLinkUriBuilder);
        appendIsTestToUri(deepLinkUriBuilder);


        // appendQueryParameter percent-encodes the whole inner link, so its question mark,
        // ampersands and equals signs do not split the outer query.
        builder.appendQueryParameter(DYNAMIC_LINK_PARAM, deepLinkUriBuilder.build().toString());

        return Observable.just(builder.toString());
    }

    /**
     * Language comes from the default locale code of the currently selected language. The image id
     * is appended as given.
     */
    private Uri.Builder getDefaultScUriBuilder(String placePhotoId) {
        return new Uri.Builder()
                .scheme(PROTOCOL)
                .authority(AUTHORITY)
                .appendPath(PATH_G)
                .appendPath(APP_ID)
                .appendPath("share")
                .appendPath("image")
                .appendQueryParameter(LANGUAGE_PARAM, localizationManager.getSelectedLanguage().getDefaultLocaleCode())
                .appendQueryParameter(PLACE_ID_PARAM, placePhotoId)
                .appendQueryParameter(PLATFORM, PLATFORM_NAME)
                .appendQueryParameter(APP_VERSION_PARAM, appVersion);
    }

    /**
     * The referral parameter is omitted when there is no user id.
     */
    private void appendReferralToUri(Uri.Builder builder) {
        String userId = travellerIdentityHandler.getUserId();
        if (userId != null) {
            builder.appendQueryParameter(REFERRAL_PARAM, userId);
        }
    }

    /**
     * The score is always added, converted to text with String.valueOf.
     */
    private void appendAnnotationScoreToUri(Uri.Builder builder) {
        builder.appendQueryParameter(ANNOTATIONS_SCORE_PARAM, String.valueOf(annotationScoreHelper.getScore()));
    }

    private void appendIsTestToUri(Uri.Builder builder) {
        // nothing is appended
    }

}
