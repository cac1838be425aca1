/*
 * Base for deep link pages that need a Place. lookupPlace fetches a place by id from a
 * GeoLookupDataHandler and wraps it in an InstanceProvider, which holds null when the place lacks
 * an id or name. On failure it writes a reason to the analytics context and logs it before passing
 * the error on.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.datahandler.general.InstanceProvider;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

/**
 * A specialized deeplinking page implementation, which will lookup place information for a specified place id.
 * It supports lookup single place.
 */
abstract class PlaceLookupDeeplinkPageUseCase<T> extends AbstractDeeplinkPageUseCase<T> {
    PlaceLookupDeeplinkPageUseCase(
            ParameterResolver propertyResolver,
            MacroResolver parameterResolver,
            GlobalValidator variantValidator,
            Scheduler schedulerProvider,
            DeeplinkAnalyticsLogger analyticsLogger) {
        super(propertyResolver, parameterResolver, variantValidator, schedulerProvider, analyticsLogger);
    }

    /**
     * A place lacking an id or name counts as unresolved: the reason becomes the tracking id but
     * nothing is logged as an error, and the caller gets an empty provider instead of a failure.
     */
    private InstanceProvider<Place> resolvePlace(
            DeeplinkAnalyticsContext context,
            String placeId,
            Place place) throws Exception {
        if (place.getId() == null || place.getName() == null) {
            logMessage(context, "Could not resolve place information: " + placeId);
            return new InstanceProvider<>(null);
        }
        return new InstanceProvider<>(place);
    }

    private void handlePlaceError(
            String placeId,
            DeeplinkAnalyticsContext context,
            Throwable error) throws Exception {
        String reason;
        // A SkyException gives "message (category)"; any other error gives its message, a newline,
        // then the place id note.
        if (error instanceof SkyException) {
            SkyException skyException = (SkyException) error;
            reason = String.format("%s (%s)", skyException.getMessage(), skyException.getCategory());
        } else {
            reason = String.format("%s\n%s", error.getMessage(), "While trying to resolve place information: " + placeId);
        }

        reportError(context, reason, error);
    }

    /**
     * <b>Important:</b> When the looked up place has no id or name, the returned <code>Single</code> emits an
     * <code>InstanceProvider</code> holding <code>null</code>.
     */
    Single<InstanceProvider<Place>> lookupPlace(
            GeoLookupDataHandler geoLookupProvider,
            String placeId,
            DeeplinkAnalyticsContext analyticsContext) {

        // singleOrError turns an empty or multi-item result from getPlaceById into an error.
        // doOnError reports every error, these included, without swallowing it, so subscribers
        // still receive the failure.
        return geoLookupProvider
                .getPlaceById(placeId)
                .map(place -> resolvePlace(analyticsContext, placeId, place))
                .singleOrError()
                .doOnError(error -> handlePlaceError(placeId, analyticsContext, error));
    }
}
