/*
 * Runs geo lookups off the calling thread, either one place by id or the places near a reference
 * place id, and reports each outcome through a ResultTask. Each public method creates a
 * SimpleTask, wraps the GeoApi request in a small supplier, and passes both to a private fetch
 * method that submits the work to the executor service. On that worker thread the supplier fetches
 * the response, a formatter built from the factory, time-zone translator and culture settings
 * converts it, and the result or a SkyException is posted through a per-call TaskExecutor. A
 * cancellation ends the work with only a log line, so the task then gets neither a result nor an
 * error.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.async.SimpleTask;
import net.brasaro.go.network.executor.TaskExecutor;
import net.brasaro.go.network.executor.TaskExecutors;
import net.brasaro.go.network.observable.BaseCultureRequest;
import net.brasaro.go.sdk.flightssdk.clients.GeoClient;
import net.brasaro.go.sdk.flightssdk.impl.services.geo.GeoApi;
import net.brasaro.go.sdk.flightssdk.internal.factory.PricingFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public class GeoClientImpl extends BaseCultureRequest<PricingFactory> implements GeoClient {
    private final GeoApi geoApi;
    private final TimeZoneTranslator timeZoneTranslator;

    public GeoClientImpl(GeoApi geoApi, ExecutorService executorService, CultureSettings cultureSettings, PricingFactory target, TimeZoneTranslator timeZoneTranslator, boolean enabled) {
        super(executorService, cultureSettings, target, enabled);
        this.geoApi = geoApi;
        this.timeZoneTranslator = timeZoneTranslator;
    }

    /**
     * Returns the task at once; the fetch, conversion and delivery all happen later on the
     * executor service. The task is completed at most once, with either setResult or setError,
     * always through taskExecutor rather than directly from the worker thread.
     */
    private ResultTask<Place, SkyException> fetchPlace(final GeoPlaceSupplier placeSupplier, final SimpleTask<Place, SkyException> task, final TaskExecutor taskExecutor) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The network call runs here, inside the outer try, so that its failures are
                    // sorted by the outer catches and not labelled as conversion errors.
                    final GeoPlaceResultDto geoPlaceResultDto = placeSupplier.fetch();
                    // Failures while converting the response are reported as invalid responses
                    try {
                        final Place place = getTarget().createTimeZoneFormatter(timeZoneTranslator, cultureSettings).toPlace(geoPlaceResultDto);
                        // Checked after conversion so that a task cancelled during the request or
                        // conversion is not completed; the resulting CancellationException is only
                        // logged.
                        task.throwIfCanceled();
                        taskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                task.setResult(place);
                            }
                        });
                    } catch (final CancellationException e) {
                        Log.d("GeoClient", e.toString());
                    } catch (final Exception e) {
                        e.printStackTrace();
                        Log.d("GeoClient", e.toString());
                        taskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                task.setError(new SkyException(SkyErrorKind.INVALID_RESPONSE, e));
                            }
                        });
                    }
                } catch (final CancellationException e) {
                    Log.d("GeoClient", e.toString());
                } catch (final SkyException e) {
                    Log.d("GeoClient", e.toString());
                    taskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.setError(e);
                        }
                    });
                } catch (final Exception e) {
                    taskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.setError(new SkyException(SkyErrorKind.UNKNOWN_ERROR, e));
                        }
                    });
                }
            }
        });
        return task;
    }

    /**
     * Follows the same sequence as fetchPlace: fetch, convert, check cancellation, then post. It
     * reads the target field directly and checks it for null before building the formatter.
     */
    private ResultTask<List<NearbyPlace>, SkyException> fetchNearbyPlaces(final NearbyPlacesSupplier placesSupplier, final SimpleTask<List<NearbyPlace>, SkyException> task, final TaskExecutor taskExecutor) {
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final NearbyPlacesResultDto nearbyPlacesResultDto = placesSupplier.fetch();
                    // Failures while converting the response are reported as invalid responses
                    try {
                        if (target == null) {
                            throw new SkyException(SkyErrorKind.SERVICE, "converter is not setted up properly!");
                        }

                        final List<NearbyPlace> nearbyPlaces = target.createTimeZoneFormatter(timeZoneTranslator, cultureSettings).toNearbyPlaces(nearbyPlacesResultDto);
                        task.throwIfCanceled();
                        taskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                task.setResult(nearbyPlaces);
                            }
                        });
                    } catch (final CancellationException e) {
                        Log.d("GeoClient", e.toString());
                    } catch (final Exception e) {
                        e.printStackTrace();
                        Log.d("GeoClient", e.toString());
                        taskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                task.setError(new SkyException(SkyErrorKind.INVALID_RESPONSE, e));
                            }
                        });
                    }
                } catch (final CancellationException e) {
                    Log.d("GeoClient", e.toString());
                } catch (final SkyException e) {
                    Log.d("GeoClient", e.toString());
                    taskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.setError(e);
                        }
                    });

                } catch (final Exception e) {
                    taskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.setError(new SkyException(SkyErrorKind.UNKNOWN_ERROR, e));
                        }
                    });
                }
            }
        });
        return task;
    }

    /**
     * Defer the API call so that it runs on the worker thread inside fetchPlace's try blocks
     * instead of on the caller's thread.
     */
    private interface GeoPlaceSupplier {
        GeoPlaceResultDto fetch();
    }

    private interface NearbyPlacesSupplier {
        NearbyPlacesResultDto fetch();
    }

    /**
     * The same task that is returned to the caller is passed into the API call. The place type is
     * sent as its toString() text.
     */
    private NearbyPlacesResultDto requestNearbyPlaces(String refPlaceId, int limit, int offset, PlaceType placeType, SimpleTask task) {
        return geoApi.nearbyPlaces(refPlaceId, limit, offset, placeType.toString(), cultureSettings.getLocale(), task);
    }

    @Override
    public ResultTask<List<NearbyPlace>, SkyException> findNearbyPlaces(final String refPlaceId, final int limit, final int offset, final PlaceType placeType) {
        // This is the only failure reported synchronously on the caller's thread. Every other
        // error arrives later through the returned task.
        if (refPlaceId == null) {
            throw new IllegalArgumentException("Reference place id cannot be null.");
        }

        // Created before the supplier so that the lambda can hand this same instance to the API
        // request.
        SimpleTask<List<NearbyPlace>, SkyException> task = new SimpleTask<>();
        // A new executor is built from the enabled flag for each call, and it carries every
        // delivery for this call's task.
        return fetchNearbyPlaces(() -> requestNearbyPlaces(refPlaceId, limit, offset, placeType, task), task, TaskExecutors.create(this.enabled));
    }

    @Override
    public ResultTask<Place, SkyException> getPlace(final long placeId) {
        SimpleTask<Place, SkyException> task = new SimpleTask<>();
        return fetchPlace(new GeoPlaceSupplier() {
            @Override
            public GeoPlaceResultDto fetch() {
                return geoApi.lookupPlace(placeId, cultureSettings.getLocale(), task);
            }
        }, task, TaskExecutors.create(this.enabled));
    }
}
