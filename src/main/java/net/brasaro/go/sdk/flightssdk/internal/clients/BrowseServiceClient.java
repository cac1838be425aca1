package net.brasaro.go.sdk.flightssdk.internal.clients;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.common.polling.PendingResultImpl;
import net.brasaro.go.sdk.common.task.TaskRunner;
import net.brasaro.go.sdk.common.task.TaskRunnerFactory;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.go.sdk.flightssdk.internal.services.browse.BrowseService;
import net.brasaro.go.sdk.flightssdk.internal.util.BrowseClientModelConverterImpl;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;
import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * The browse client on the browse service, with the older BrowseClientImpl's rules for the date
 * queries: both places a city or an airport and both dates of one type, else INVALID_ARGUMENT; the
 * service runs on the executor and its answer, converted, or its error reaches the pending result.
 * Its culture is the one the given repository (the FlightsClient) holds at each call.
 */
public class BrowseServiceClient implements BrowseClient {
    private final BrowseService browseService;
    private final ExecutorService executor;
    private final CultureSettingsRepository cultureSettingsRepository;

    public BrowseServiceClient(BrowseService browseService, ExecutorService executor, CultureSettingsRepository cultureSettingsRepository) {
        this.browseService = browseService;
        this.executor = executor;
        this.cultureSettingsRepository = cultureSettingsRepository;
    }

    @Override
    public void updateCultureSettings(CultureSettings cultureSettings) {
        cultureSettingsRepository.setCultureSettings(cultureSettings);
    }

    @Override
    public CultureSettings getCultureSettings() {
        return cultureSettingsRepository.getCultureSettings();
    }

    @Override
    public PendingResult<CheapestRoutesForDatesResult, SkyException> getCheapestRoutesForDates(Place placeFrom, Place placeTo, SkyDate start, SkyDate end, boolean nonStop) {
        final PendingResultImpl<CheapestRoutesForDatesResult, SkyException> pendingResult = new PendingResultImpl<>();
        final CultureSettings culture = getCultureSettings();
        return run(pendingResult, placeFrom, placeTo, start, end, () -> new BrowseClientModelConverterImpl(culture).convertToCheapestRoutesForDatesResult(
                browseService.listCheapestRoutesForDates(culture.getMarket(), culture.getCurrency(), culture.getLocale(), placeFrom.getId(), placeTo.getId(),
                        start.toString(), end != null ? end.toString() : null, nonStop, pendingResult)));
    }

    @Override
    public PendingResult<CheapestRoutesForDatesResult, SkyException> getCheapestRoutesForDate(Place placeFrom, Place placeTo, SkyDate start, boolean nonStop) {
        return getCheapestRoutesForDates(placeFrom, placeTo, start, null, nonStop);
    }

    /**
     * The older BrowseClientImpl's rules for the places query: a country, city or airport origin to
     * anywhere or a country, or a country origin to a city or airport, else INVALID_ARGUMENT; anywhere
     * is asked as "anywhere", and the routes are grouped by destination for a country or anywhere
     * destination, by origin otherwise.
     */
    @Override
    public PendingResult<CheapestRoutesForPlacesResult, SkyException> getCheapestRoutesForPlaces(Place placeFrom, Place placeTo, SkyDate start, SkyDate end, boolean nonStop) {
        if (placeFrom == null || placeTo == null || start == null) {
            throw new IllegalArgumentException("Origin, destination and outbound date cannot be null.");
        }
        final PendingResultImpl<CheapestRoutesForPlacesResult, SkyException> pendingResult = new PendingResultImpl<>();
        final PlaceType from = placeFrom.getType();
        final PlaceType to = placeTo.getType();
        final boolean wideDestination = to == PlaceType.ANYWHERE || to == PlaceType.COUNTRY;
        if (!((wideDestination && (from == PlaceType.COUNTRY || isCityOrAirport(placeFrom))) || (from == PlaceType.COUNTRY && isCityOrAirport(placeTo)))
                || (end != null && end.getType() != start.getType())) {
            pendingResult.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT));
            return pendingResult;
        }
        final CultureSettings culture = getCultureSettings();
        return submit(pendingResult, () -> new BrowseClientModelConverterImpl(culture).convertToCheapestRoutesForPlacesResult(
                browseService.listCheapestRoutesForPlaces(culture.getMarket(), culture.getCurrency(), culture.getLocale(), placeFrom.getId(),
                        to == PlaceType.ANYWHERE ? "anywhere" : placeTo.getId(), start.toString(), end != null ? end.toString() : null, nonStop,
                        wideDestination ? "destinations" : "origins", pendingResult)));
    }

    @Override
    public PendingResult<BrowseCalendarEstimatesResult, SkyException> getCalendarEstimates(Place placeFrom, Place placeTo, SkyDate start, SkyDate end, boolean nonStop) {
        final PendingResultImpl<BrowseCalendarEstimatesResult, SkyException> pendingResult = new PendingResultImpl<>();
        final CultureSettings culture = getCultureSettings();
        return run(pendingResult, placeFrom, placeTo, start, end, () -> new BrowseClientModelConverterImpl(culture).convertToBrowseCalendarEstimatesResult(
                browseService.listCalendarEstimates(culture.getMarket(), culture.getCurrency(), culture.getLocale(), placeFrom.getId(), placeTo.getId(),
                        start.toString(), end != null ? end.toString() : null, nonStop, pendingResult)));
    }

    private <T> PendingResult<T, SkyException> run(final PendingResultImpl<T, SkyException> pendingResult, Place from, Place to, SkyDate start, SkyDate end, final Callable<T> call) {
        if (from == null || to == null || start == null) {
            throw new IllegalArgumentException("Origin, destination and outbound date cannot be null.");
        }
        if (!isCityOrAirport(from) || !isCityOrAirport(to) || (end != null && end.getType() != start.getType())) {
            pendingResult.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT));
            return pendingResult;
        }
        return submit(pendingResult, call);
    }

    private <T> PendingResult<T, SkyException> submit(final PendingResultImpl<T, SkyException> pendingResult, final Callable<T> call) {
        final TaskRunner taskRunner = TaskRunnerFactory.newInstance(false);
        executor.submit(() -> {
            try {
                final T result = call.call();
                pendingResult.throwIfCancelled();
                taskRunner.post(() -> pendingResult.setResult(result));
            } catch (CancellationException ignored) {
                // a cancelled request gets neither result nor error
            } catch (net.brasaro.go.sdk.common.error.SkyException e) {
                taskRunner.post(() -> pendingResult.setError(new SkyException(SkyErrorKind.valueOf(e.getErrorType().name()), e)));
            } catch (Exception e) {
                taskRunner.post(() -> pendingResult.setError(new SkyException(SkyErrorKind.INVALID_RESPONSE, e)));
            }
        });
        return pendingResult;
    }

    private static boolean isCityOrAirport(Place place) {
        return place.getType() == PlaceType.CITY || place.getType() == PlaceType.AIRPORT;
    }
}
