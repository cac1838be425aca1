/*
 * Supplies the screen-share objects: the presenter, the upload service, the annotation score
 * helper and the deeplink generator. The share parameters passed to the constructor are its only
 * state, and they go only to the presenter. The upload service is a Retrofit proxy over an OkHttp
 * client built from the injected HttpClientBuilderFactory. The presenter and the deeplink
 * generator receive the score helper and LocalizationManager as inputs instead of building them.
 * Matching generated factories call each method and reject a null result.
 */
package net.brasaro.go.platform.flights.screenshare.module;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ScreenShareDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelperImpl;
import net.brasaro.go.platform.flights.screenshare.presenter.ScreenShareActivityPresenter;
import net.brasaro.go.platform.flights.screenshare.service.ScreenShareUploadService;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;

import okhttp3.OkHttpClient;

import net.brasaro.shell.config.local.ServerUrlKt;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/*
* Screen Share Activity Dagger Module Class
* */
public class ScreenShareActivityModule {

    /**
     * Handed unchanged to every presenter this module builds; nothing checks it for null.
     */
    private ScreenShareParams shareParams;

    public ScreenShareActivityModule(ScreenShareParams params) {
        this.shareParams = params;
    }

    /**
     * Returns a new presenter per call, with the stored params first and the collaborators in the
     * presenter constructor's order, so the two argument lists must change together.
     */
    ScreenShareActivityPresenter providePresenter(ScreenShareUploadService screenShareUploadService,
                                                  LocalizationManager localizationManager,
                                                  ShowTooltipStrategy showTooltipStrategy,
                                                  ScreenShareUtil screenShareUtil,
                                                  AnnotationScoreHelper annotationScoreHelper,
                                                  AppsFlyerHelper appsFlyerHelper,
                                                  ScreenShareDeeplinkGenerator screenShareDeeplinkGenerator
    ) {
        return new ScreenShareActivityPresenter(shareParams,
                screenShareUploadService,
                localizationManager,
                showTooltipStrategy,
                screenShareUtil,
                annotationScoreHelper,
                appsFlyerHelper,screenShareDeeplinkGenerator
        );
    }

    /**
     * Each call builds its own OkHttp client and Retrofit instance, then returns a proxy that
     * implements ScreenShareUploadService.
     */
    ScreenShareUploadService provideService(HttpClientBuilderFactory httpClientBuilderFactory) {
        OkHttpClient.Builder builder = httpClientBuilderFactory.create();

        // Retrofit rejects a base URL whose path lacks a trailing '/', so whatever serverUrl
        // returns must keep it; the RxJava adapter lets service methods return RxJava types, and
        // the Jackson converter maps request and response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerUrlKt.serverUrl("https://mobile.ds.brasaro.net/g/apps-image-share/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .client(builder.build()).build();

        return retrofit.create(ScreenShareUploadService.class);
    }

    /**
     * Builds a new AnnotationScoreHelperImpl per call; the presenter and the deeplink generator
     * both take this type, and whether they share one instance depends on how the graph scopes it.
     */
    AnnotationScoreHelper provideAnscHelper() {
        return new AnnotationScoreHelperImpl();
    }

    /**
     * Takes its inputs in one order and passes them to the generator constructor in another, with
     * the day-view and booking-details generators first and the traveller identity handler last,
     * so a reorder on either side must be mirrored here by hand.
     */
    ScreenShareDeeplinkGenerator provideScreenShareDeeplinkGenerator(String appVersion,
                                                                     TravellerIdentityHandler travellerIdentityHandler,
                                                                     LocalizationManager localizationManager,
                                                                     AnnotationScoreHelper annotationScoreHelper,
                                                                     FlightsBookingDetailsDeeplinkGenerator
                                                                             flightsBookingDetailsDeeplinkGenerator,
                                                                     FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator,
                                                                     HomeDeeplinkGenerator homeDeeplinkGenerator,
                                                                     TopicDeeplinkGenerator topicDeeplinkGenerator) {
        return new ScreenShareDeeplinkGenerator(flightsDayViewDeeplinkGenerator,
                flightsBookingDetailsDeeplinkGenerator,
                homeDeeplinkGenerator,
                topicDeeplinkGenerator,
                appVersion,
                localizationManager,
                annotationScoreHelper,
                travellerIdentityHandler);

    }

}
