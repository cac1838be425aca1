/*
 * Runs place autosuggest searches on an executor and hands the outcome back through a
 * PendingResult. searchLocation checks the query and submits work that calls the
 * AutoSuggestService and turns the returned places into a result. It then posts either that result
 * or a SkyException through a TaskRunner built for the call. Conversion builds a Place for each
 * entry whose id has length 2, 3 or 4, linking cities to countries and airports to cities.
 * autoSuggest wraps the same search as a ResultTask.
 */
package net.brasaro.go.sdk.flightssdk.internal.clients;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.common.clients.base.ClientImplBase;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.common.polling.PendingResultImpl;
import net.brasaro.go.sdk.common.polling.PendingResultTasks;
import net.brasaro.go.sdk.common.task.TaskRunner;
import net.brasaro.go.sdk.common.task.TaskRunnerFactory;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsModelConverterFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.autosuggest.AutoSuggestService;
import net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest.PlaceDto;
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.autosuggest.VisitableObjectsKt;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;
import net.brasaro.go.network.async.ResultTask;

public class AutoSuggestClientImpl extends ClientImplBase implements AutoSuggestClient {
    /**
     * Performs the lookup; it is called only from the task submitted in searchLocation.
     */
    private AutoSuggestService autoSuggestService;

    public AutoSuggestClientImpl(AutoSuggestService autoSuggestService, ExecutorService executor, CultureSettings cultureSettings, FlightsServiceConfig config, final FlightsModelConverterFactory flightsModelConverterFactory, boolean useHandler) {
        super(executor, cultureSettings, config, flightsModelConverterFactory, useHandler);

        this.autoSuggestService = autoSuggestService;
    }

    /**
     * The autosuggest search of AutoSuggestClient, as a task: an origin search is no destination
     * search.
     */
    @Override
    public ResultTask<AutoSuggestResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> autoSuggest(String query, boolean isOrigin) {
        // An isOrigin of true becomes isDestination false, and the mapping passes the result
        // through unchanged.
        return PendingResultTasks.toTask(searchLocation(query, !isOrigin), result -> result);
    }

    @Override
    public void setCultureSettings(CultureSettings cultureSettings) {
        updateCultureSettings(cultureSettings);
    }

    public PendingResult<AutoSuggestResult, SkyException> searchLocation(final String query, final boolean isDestination) {

        // A null query fails at once with an exception. An empty query, below, returns a result
        // that has already failed and starts no work.
        if (query == null) {
            throw new IllegalArgumentException("The query parameter cannot be null.");
        }

        final PendingResultImpl<AutoSuggestResult, SkyException> pendingResult = new PendingResultImpl<>();

        if (query.length() == 0) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }

        // Built per call. With useHandler true, the Handler is created on the calling thread,
        // which must therefore have a Looper, and results are posted back to that thread.
        final TaskRunner mainHandler = TaskRunnerFactory.newInstance(useHandler);

        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The outer catches cover the service call: cancellation is only logged, a
                // SkyException is passed on as it is, and any other failure becomes UNKNOWN_ERROR.
                try {
                    // Read once when the task starts, not when searchLocation is called. Market,
                    // locale and currency, and the locale used in conversion, then all come from
                    // the same settings object even if the field is replaced meanwhile.
                    final CultureSettings settings = cultureSettings;
                    PlaceDto[] result = AutoSuggestClientImpl.this.autoSuggestService.searchLocation(
                            settings.getMarket(),
                            settings.getLocale(),
                            settings.getCurrency(),
                            query, isDestination, pendingResult);

                    // A failure while converting, other than cancellation, is reported as
                    // INVALID_RESPONSE wrapping the cause.
                    try {
                        final AutoSuggestResult autoSuggestResult = convertToAutoSuggestResultModel(result, settings.getLocale());
                        // A null array from the service yields a null result here and is rejected;
                        // an empty array yields an empty list and passes.
                        if (autoSuggestResult == null || autoSuggestResult.getAutosuggestPlaces() == null) {
                            throw new SkyException(SkyErrorType.INVALID_RESPONSE);
                        }

                        // If this raises CancellationException, the catch below only logs it, so
                        // pendingResult gets neither a result nor an error.
                        pendingResult.throwIfCancelled();

                        // Delivery goes through the task runner so that listeners run on the
                        // thread chosen above, not on the executor thread.
                        mainHandler.post(new Runnable() {
                            public void run() {
                                pendingResult.setResult(autoSuggestResult);
                            }
                        });
                    } catch (final CancellationException cancelledError) {
                        Log.d("AutoSuggestClientImpl", cancelledError.toString());
                    } catch (final Exception error) {
                        Log.d("AutoSuggestClientImpl", error.toString());

                        mainHandler.post(new Runnable() {
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.INVALID_RESPONSE, error));
                            }
                        });
                    }
                } catch (final CancellationException cancelledError) {
                    Log.d("AutoSuggestClientImpl", cancelledError.toString());
                } catch (final SkyException skyException) {
                    Log.d("AutoSuggestClientImpl", skyException.toString());

                    mainHandler.post(new Runnable() {
                        public void run() {
                            pendingResult.setError(skyException);
                        }
                    });
                } catch (final Exception error) {
                    mainHandler.post(new Runnable() {
                        public void run() {
                            pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR, error));
                        }
                    });
                }
            }
        });

        // Returned at once; the caller sees completion through it.
        return pendingResult;
    }

    /**
     * Maps each DTO by the length of its id. Length 2 makes a country, 4 a city under its country,
     * and 3 an airport under a city under a country. Only the most specific Place is added, and
     * ids of any other length are dropped. Example: an entry with a 3-character id yields airport,
     * then city, then country, built from placeId, cityId and countryId with the shared regionId.
     * Returns null only for a null array.
     */
    private AutoSuggestResult convertToAutoSuggestResultModel(PlaceDto[] placesResult, String locale) {

        if (placesResult == null) {
            return null;
        }
        // Sized for every entry, though skipped entries leave the list shorter.
        List<AutoSuggestVisitable> places = new ArrayList<>(placesResult.length);

        for (int index = 0; index < placesResult.length; index++) {
            PlaceDto locationPlace = placesResult[index];
            // Places without an id are skipped.
            if (locationPlace.getPlaceId() == null) {
                continue;
            }
            if (locationPlace.getPlaceId().length() == 2) {
                Place countryPlace = createPlaceBuilder(locationPlace.getPlaceId(), locationPlace.getPlaceName(),
                        locale, PlaceType.COUNTRY).build();
                places.add(VisitableObjectsKt.toVisitableObject(countryPlace));
            } else if (locationPlace.getPlaceId().length() == 4) {
                Place countryPlace = createPlaceBuilder(locationPlace.getCountryId(), locationPlace.getCountryName(),
                        locale, PlaceType.COUNTRY).build();
                Place cityPlace = createPlaceBuilder(locationPlace.getPlaceId(), locationPlace.getPlaceName(),
                        locale, PlaceType.CITY).setRegionId(locationPlace.getRegionId()).setParent(countryPlace).build();
                places.add(VisitableObjectsKt.toVisitableObject(cityPlace));
            } else if (locationPlace.getPlaceId().length() == 3) {
                Place countryPlace = createPlaceBuilder(locationPlace.getCountryId(), locationPlace.getCountryName(),
                        locale, PlaceType.COUNTRY).build();
                Place cityPlace = createPlaceBuilder(locationPlace.getCityId(), locationPlace.getCityName(),
                        locale, PlaceType.CITY).setRegionId(locationPlace.getRegionId()).setParent(countryPlace).build();
                Place airportPlace = createPlaceBuilder(locationPlace.getPlaceId(), locationPlace.getPlaceName(),
                        locale, PlaceType.AIRPORT).setParent(cityPlace).setRegionId(locationPlace.getRegionId()).build();
                places.add(VisitableObjectsKt.toVisitableObject(airportPlace));
            }
        }

        AutoSuggestResult result = new AutoSuggestResult();
        result.setAutosuggestPlaces(places);
        return result;
    }

    /**
     * Sets the fields that every Place gets; callers add region and parent before build.
     */
    private Place.Builder createPlaceBuilder(String id, String name, String nameLocale, PlaceType type) {
        Place.Builder builder = new Place.Builder();
        builder.setId(id);
        builder.setName(name);
        builder.setNameLocale(nameLocale);
        builder.setType(type);
        return builder;
    }
}
