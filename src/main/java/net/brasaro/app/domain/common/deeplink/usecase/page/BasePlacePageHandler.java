/*
 * Adds a place-lookup helper for page handlers that resolve a place by id through
 * GeoLookupDataHandler. The returned Single does not error: unusable results and failed lookups
 * are recorded on the analytics context and turned into a null emission through createErrorState.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import com.google.common.base.Optional;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

abstract class BasePlacePageHandler<T> extends BasePageHandler<T> {

    BasePlacePageHandler(DeeplinkParameterValidator deeplinkParameterValidator, DeeplinkMacroGenerator deeplinkMacroGenerator, DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator, Scheduler navigationScheduler, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        super(deeplinkParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, navigationScheduler, deeplinkAnalyticsLogger);
    }

    /**
     * Emits a present Optional for a place that has both an id and a name, or null otherwise; only
     * the first geolookup emission is used, and an empty or failing stream is handled by
     * onErrorReturn.
     */
    Single<Optional<Place>> getGeoLookupStream(GeoLookupDataHandler geoLookupDataHandler, final String placeId, final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        return geoLookupDataHandler
                .geolookup(placeId)
                .map(new Func1<GeoPlace, Optional<Place>>() {
                    @Override
                    public Optional<Place> call(GeoPlace geoPlace) {

                        if (geoPlace == null || geoPlace.getPlace() == null || geoPlace.getPlace().getId() == null || geoPlace.getPlace().getName() == null) {
                            return createErrorState(deeplinkAnalyticsContext, "Could not resolve place information: " + placeId);
                        }
                        return Optional.fromNullable(geoPlace.getPlace());
                    }
                })
                .first()
                .toSingle()
                .onErrorReturn(new Func1<Throwable, Optional<Place>>() {
                    @Override
                    public Optional<Place> call(final Throwable throwable) {
                        // Example: a failure with message "timeout" for place 123 gives "timeout"
                        // and "While trying to resolve place information: 123" on two lines; a
                        // SkyException instead gives its message and its error type in
                        // parentheses. The throwable is also logged at low severity.
                        String reason = String.format("%s\n%s", throwable.getMessage(), "While trying to resolve place information: " + placeId);
                        if (throwable instanceof SkyException) {
                            SkyException ex = ((SkyException) throwable);
                            reason = String.format("%s (%s)", ex.getMessage(), ex.getErrorType());
                        }
                        return createErrorState(deeplinkAnalyticsContext, reason, throwable);
                    }
                });
    }
}
