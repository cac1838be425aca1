/*
 * Looks up a place's coordinates and time zone, and lists places near a reference place, by
 * calling GeoService on the shared executor and converting the DTOs with a geo converter. Each
 * public query creates a PendingResultImpl and a one-method getter closing over the service call.
 * It then passes both, with a new TaskRunner, to a generic runner that calls the getter, converts,
 * checks cancellation and posts a result or error. The contract overrides adapt these pending
 * results to ResultTask and map the SDK models to contract models.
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
import net.brasaro.go.sdk.flightssdk.clients.GeoClient;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsModelConverterFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.geo.GeoService;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.DistanceUnit;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;

/**
 * Every request shares the base class's executor, cultureSettings, useHandler and converter
 * factory, plus the two final fields below. Nothing per request is stored on the instance.
 */
public class GeoClientImpl extends ClientImplBase<FlightsModelConverterFactory, FlightsServiceConfig> implements GeoClient {
    /**
     * Passed into each geo converter the runners build, alongside the culture settings.
     */
    private final TimeZoneTranslator timeZoneTranslator;
    /**
     * Only called from inside the getters, which run on the executor.
     */
    private final GeoService geoService;

    public GeoClientImpl(GeoService geoService,
                         ExecutorService executor,
                         CultureSettings cultureSettings,
                         FlightsServiceConfig config,
                         FlightsModelConverterFactory modelConverterFactory,
                         TimeZoneTranslator timeZoneTranslator,
                         boolean useHandler) {
        super(executor, cultureSettings, config, modelConverterFactory, useHandler);
        this.geoService = geoService;
        this.timeZoneTranslator = timeZoneTranslator;
    }

    /**
     * The nearby places of GeoClient: those of getNearbyGeoPlaces (radius as the maximum distance),
     * in the contract's models.
     */
    @Override
    public ResultTask<List<net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace>, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> findNearbyPlaces(String placeId, int radius, int maxPlaces, net.brasaro.flights.dayviewlegacy.contract.models.PlaceType type) {
        // The contract PlaceType is mapped by enum name, so valueOf throws
        // IllegalArgumentException on the caller's thread when no SDK constant has that name. A
        // null type fails on name().
        return PendingResultTasks.toTask(getNearbyGeoPlaces(placeId, maxPlaces, radius, PlaceType.valueOf(type.name())), nearbyPlaces -> {
            // Builds one contract NearbyPlace per SDK entry, keeping their order.
            List<net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace> places = new ArrayList<>();
            for (NearbyPlace nearbyPlace : nearbyPlaces) {
                net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace place = new net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace();
                place.setPlace(SearchConfigContractConverter.toContract(nearbyPlace.getPlace()));
                place.setReferencePlace(SearchConfigContractConverter.toContract(nearbyPlace.getReferencePlace()));
                // The contract keeps only a miles flag: a MILE unit gives true and any other unit
                // false. The number from getDistanceValue is copied unchanged.
                place.setMiles(nearbyPlace.getDistance().getUnit() == DistanceUnit.MILE);
                place.setDistance(nearbyPlace.getDistanceValue());
                places.add(place);
            }
            return places;
        });
    }

    /**
     * The place of GeoClient: geoLookup's place, with the looked-up coordinates and time zone.
     */
    @Override
    public ResultTask<net.brasaro.flights.dayviewlegacy.contract.models.Place, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> getPlace(long placeId) {
        // Rebuilt so that coordinates and time zone come from the GeoPlace, while id, names, type,
        // parent and region come from the converted place.
        return PendingResultTasks.toTask(geoLookup(placeId), geoPlace -> {
            net.brasaro.flights.dayviewlegacy.contract.models.Place place = SearchConfigContractConverter.toContract(geoPlace.getPlace());
            return new net.brasaro.flights.dayviewlegacy.contract.models.Place(place.getId(), place.getName(), place.getNameLocale(), place.getType(),
                    place.getParent(), geoPlace.getGeoCoordinate(), geoPlace.getTimeZone(), place.getRegionId());
        });
    }

    @Override
    public void setCultureSettings(CultureSettings cultureSettings) {
        // Routes through the base class's update. The getters and converters read the
        // cultureSettings field when the task runs, not when the request is made.
        updateCultureSettings(cultureSettings);
    }

    /**
     * A null reference id throws at once; the other arguments are not checked. A null filter fails
     * at filter.toString() inside the getter on the executor and is posted as UNKNOWN_ERROR.
     */
    public PendingResult<List<NearbyPlace>, SkyException> getNearbyGeoPlaces(final String referencePlaceId, final int maxItems, final int maxDistance, final PlaceType filter) {
        if (referencePlaceId == null) {
            throw new IllegalArgumentException("Reference place id cannot be null.");
        }

        // Created before the getter so that the getter can pass this same pending result to the
        // service call.
        final PendingResultImpl<List<NearbyPlace>, SkyException> pendingResult = new PendingResultImpl<>();

        return getNearbyGeoPlacesGeneric(new NearbyPlacesResultGetter() {
            @Override
            public NearbyPlacesResultDto getNearbyPlaces() {
                return geoService.getNearbyPlaces(referencePlaceId, maxItems, maxDistance, filter.toString(), cultureSettings.getLocale(), pendingResult);
            }
        }, pendingResult, TaskRunnerFactory.newInstance(useHandler));
    }

    /**
     * The id is not checked. A bad one surfaces as whatever the service or converter raises,
     * mapped by the runner's catches.
     */
    public PendingResult<GeoPlace, SkyException> geoLookup(final long goSkyId) {
        final PendingResultImpl<GeoPlace, SkyException> pendingResult = new PendingResultImpl<>();
        return this.getGeoPlaceGeneric(new GeoPlaceResultGetter() {
            @Override
            public GeoPlaceResultDto getGeoPlace() {
                return geoService.getGeoPlace(goSkyId, cultureSettings.getLocale(), pendingResult);
            }
        }, pendingResult, TaskRunnerFactory.newInstance(useHandler));
    }

    /**
     * The getter's service call runs first: its SkyException is posted unchanged, and anything
     * else becomes UNKNOWN_ERROR. Then conversion runs, where any exception becomes
     * INVALID_RESPONSE.
     */
    private PendingResult<List<NearbyPlace>, SkyException> getNearbyGeoPlacesGeneric(final NearbyPlacesResultGetter nearbyPlaceFunction, final PendingResultImpl<List<NearbyPlace>, SkyException> pendingResult, final TaskRunner taskRunner) {
        executor.submit(new Runnable() {
            private static final String TAG = "GeoClient";

            @Override
            public void run() {
                try {
                    final NearbyPlacesResultDto result = nearbyPlaceFunction.getNearbyPlaces();

                    try {
                        // This check sits inside the inner try, so a missing factory is posted as
                        // INVALID_RESPONSE wrapping this SkyException, not as a SERVICE error.
                        if (modelConverterFactory == null) {
                            throw new SkyException(SkyErrorType.SERVICE, "converter is not setted up properly!");
                        }
                        // A converter is built per request from the translator and the culture
                        // settings current at run time.
                        final List<NearbyPlace> geoPlaces = modelConverterFactory.createGeoModelConverter(timeZoneTranslator, cultureSettings).convertNearbyPlacesToGeoPlaceCollection(result);

                        // Cancellation is checked only after the service call and conversion have
                        // run, so a cancelled request still does that work but posts nothing.
                        pendingResult.throwIfCancelled();
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setResult(geoPlaces);
                            }
                        });
                    } catch (CancellationException ex) {
                        Log.d(TAG, ex.toString());
                    } catch (final Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, e.toString());
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.INVALID_RESPONSE, e));
                            }
                        });
                    }
                } catch (CancellationException ex) {
                    // Cancellation raised by the service call is logged, and nothing is posted.
                    Log.d(TAG, ex.toString());
                } catch (final SkyException e) {
                    Log.d(TAG, e.toString());
                    taskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            pendingResult.setError(e);
                        }
                    });
                } catch (final Exception e) {
                    taskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR, e));
                        }
                    });
                }
            }
        });

        return pendingResult;
    }

    /**
     * Same two-stage error mapping as the nearby runner, producing a single GeoPlace instead of a
     * list.
     */
    private PendingResult<GeoPlace, SkyException> getGeoPlaceGeneric(final GeoPlaceResultGetter geoPlaceResultGetter, final PendingResultImpl<GeoPlace, SkyException> pendingResult, final TaskRunner taskRunner) {

        executor.submit(new Runnable() {
            private static final String TAG = "GeoClient";

            @Override
            public void run() {
                try {
                    final GeoPlaceResultDto result = geoPlaceResultGetter.getGeoPlace();

                    try {
                        final GeoPlace geoPlaces = getConverterFactory()
                                .createGeoModelConverter(timeZoneTranslator, cultureSettings)
                                .convertGeoPlaceResultDtoToGeoPlace(result);

                        // A request cancelled before this point never receives its GeoPlace.
                        pendingResult.throwIfCancelled();
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setResult(geoPlaces);
                            }
                        });
                    } catch (CancellationException ex) {
                        Log.d(TAG, ex.toString());
                    } catch (final Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, e.toString());
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.INVALID_RESPONSE, e));
                            }
                        });
                    }
                } catch (CancellationException ex) {
                    Log.d(TAG, ex.toString());
                } catch (final SkyException e) {
                    Log.d(TAG, e.toString());
                    taskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            pendingResult.setError(e);
                        }
                    });
                } catch (final Exception e) {
                    taskRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR, e));
                        }
                    });
                }
            }
        });
        return pendingResult;
    }

    /**
     * Lets the single-place runner invoke the service call on the executor without knowing its
     * arguments.
     */
    private interface GeoPlaceResultGetter {
        GeoPlaceResultDto getGeoPlace();
    }

    /**
     * Same role for the nearby-places runner, hiding the reference id, limits and filter.
     */
    private interface NearbyPlacesResultGetter {
        NearbyPlacesResultDto getNearbyPlaces();
    }

}
