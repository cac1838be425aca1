/*
 * Runs three browse queries: cheapest routes between places, cheapest routes for one route over
 * dates, and calendar price estimates. Each list method first checks its arguments on the calling
 * thread. When the place or date types do not fit, it sets INVALID_ARGUMENT on a new
 * PendingResultImpl and returns at once. Otherwise it submits a task to the shared executor, which
 * calls BrowseService with market, currency and locale, converts the DTO through the converter
 * factory, and posts the result or a SkyException through a TaskRunner. The contract overrides
 * convert contract models with SearchConfigContractConverter and adapt the pending result with
 * PendingResultTasks.
 */
package net.brasaro.go.sdk.flightssdk.internal.clients;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.common.clients.base.ClientImplBase;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.Listener;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.common.polling.PendingResultImpl;
import net.brasaro.go.sdk.common.polling.PendingResultTasks;
import net.brasaro.go.sdk.common.task.TaskRunner;
import net.brasaro.go.sdk.common.task.TaskRunnerFactory;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsModelConverterFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.browse.BrowseService;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByDateDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByPlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.CalendarEstimatesDto;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;

/**
 * Executor, cultureSettings, useHandler and getConverterFactory come from the base class, and
 * every request reads them. No per-request state is kept on the instance, so each call gets its
 * own PendingResultImpl and TaskRunner.
 */
public class BrowseClientImpl extends ClientImplBase<FlightsModelConverterFactory, FlightsServiceConfig>
        implements BrowseClient {
    /**
     * Tag for the debug log lines written when a request is cancelled or fails.
     */
    private static final String TAG = "BrowseClientImpl";

    /**
     * Returns the raw DTOs for each query. In the shown code it is called only from inside
     * executor tasks, never on the caller's thread.
     */
    private BrowseService browseService;

    /**
     * useHandler is kept by the base class and later passed to TaskRunnerFactory on every request
     * to choose how results are delivered.
     */
    public BrowseClientImpl(BrowseService browseService,
                            ExecutorService executor,
                            CultureSettings cultureSettings,
                            FlightsServiceConfig config,
                            FlightsModelConverterFactory modelConverterFactory,
                            boolean useHandler) {
        super(executor, cultureSettings, config, modelConverterFactory, useHandler);
        this.browseService = browseService;
    }

    /**
     * BrowseClient's queries over the contract places and dates: this client's own, with the
     * contract's SkyException as the error.
     */
    @Override
    public PendingResult<CheapestRoutesForDatesResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> getCheapestRoutesForDates(
            net.brasaro.flights.dayviewlegacy.contract.models.Place placeFrom, net.brasaro.flights.dayviewlegacy.contract.models.Place placeTo,
            net.brasaro.flights.dayviewlegacy.contract.models.SkyDate start, net.brasaro.flights.dayviewlegacy.contract.models.SkyDate end, boolean nonStop) {
        // Contract places and dates are converted to SDK models first. The resulting
        // SkyException-typed pending result is then adapted to the contract's error type, so
        // failures reach the caller in the contract's own exception type.
        return PendingResultTasks.toContractPendingResult(listCheapestRoutesForDates(SearchConfigContractConverter.fromContract(placeFrom),
                SearchConfigContractConverter.fromContract(placeTo), SearchConfigContractConverter.fromContract(start), SearchConfigContractConverter.fromContract(end), nonStop));
    }

    @Override
    public PendingResult<CheapestRoutesForDatesResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> getCheapestRoutesForDate(
            net.brasaro.flights.dayviewlegacy.contract.models.Place placeFrom, net.brasaro.flights.dayviewlegacy.contract.models.Place placeTo,
            net.brasaro.flights.dayviewlegacy.contract.models.SkyDate start, boolean nonStop) {
        // Delegates to the range query with end set to null, so a single date has no separate
        // validation or request path of its own.
        return getCheapestRoutesForDates(placeFrom, placeTo, start, null, nonStop);
    }

    @Override
    public PendingResult<CheapestRoutesForPlacesResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> getCheapestRoutesForPlaces(
            net.brasaro.flights.dayviewlegacy.contract.models.Place placeFrom, net.brasaro.flights.dayviewlegacy.contract.models.Place placeTo,
            net.brasaro.flights.dayviewlegacy.contract.models.SkyDate start, net.brasaro.flights.dayviewlegacy.contract.models.SkyDate end, boolean nonStop) {
        // Routes to the place-based query, which, unlike the dates and calendar queries, accepts
        // countries and anywhere as endpoints.
        return PendingResultTasks.toContractPendingResult(listCheapestRoutesForCountryPlaces(SearchConfigContractConverter.fromContract(placeFrom),
                SearchConfigContractConverter.fromContract(placeTo), SearchConfigContractConverter.fromContract(start), SearchConfigContractConverter.fromContract(end), nonStop));
    }

    @Override
    public PendingResult<BrowseCalendarEstimatesResult, net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException> getCalendarEstimates(
            net.brasaro.flights.dayviewlegacy.contract.models.Place placeFrom, net.brasaro.flights.dayviewlegacy.contract.models.Place placeTo,
            net.brasaro.flights.dayviewlegacy.contract.models.SkyDate start, net.brasaro.flights.dayviewlegacy.contract.models.SkyDate end, boolean nonStop) {
        // Calendar estimates keep the dates query's rule that both endpoints be an airport or a
        // city.
        return PendingResultTasks.toContractPendingResult(listCalendarEstimates(SearchConfigContractConverter.fromContract(placeFrom),
                SearchConfigContractConverter.fromContract(placeTo), SearchConfigContractConverter.fromContract(start), SearchConfigContractConverter.fromContract(end), nonStop));
    }

    /**
     * Returns immediately with a pending result, filled later by an executor task or at once with
     * INVALID_ARGUMENT when the place or date combination is refused. A null origin, destination
     * or outbound date throws IllegalArgumentException on the caller's thread instead. A null
     * second date is allowed and means no inbound date.
     */
    public PendingResult<CheapestRoutesForPlacesResult, SkyException>
    listCheapestRoutesForCountryPlaces(Place originPlace,
                                       Place destinationPlace,
                                       SkyDate firstSkyDate,
                                       SkyDate secondSkyDate,
                                       boolean directFlightsOnly) {
        if (originPlace == null) {
            throw new IllegalArgumentException("Origin place cannot be null.");
        }

        if (destinationPlace == null) {
            throw new IllegalArgumentException("Destination place cannot be null.");
        }

        if (firstSkyDate == null) {
            throw new IllegalArgumentException("Outbound date cannot be null.");
        }

        // Created before validation so that each rejected combination below can return it already
        // holding its error.
        final PendingResultImpl<CheapestRoutesForPlacesResult, SkyException> pendingResult = new PendingResultImpl<>();

        final String originId = originPlace.getId();
        final PlaceType originType = originPlace.getType();

        // Anywhere is refused as an origin whatever the destination, so this check happens before
        // the destination is even read.
        if (originType == PlaceType.ANYWHERE) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }

        final String destinationId = destinationPlace.getId();
        final PlaceType destinationType = destinationPlace.getType();

        // Allowed pairs are a country, city or airport origin with a country or anywhere
        // destination, plus a country origin with a city or airport destination. For example, CITY
        // to COUNTRY passes, while CITY to AIRPORT or AIRPORT to CITY falls to the else branch and
        // gets INVALID_ARGUMENT.
        if ((originType == PlaceType.COUNTRY && destinationType == PlaceType.ANYWHERE)
                || (originType == PlaceType.CITY && destinationType == PlaceType.ANYWHERE)
                || (originType == PlaceType.AIRPORT && destinationType == PlaceType.ANYWHERE)
                || (originType == PlaceType.COUNTRY && destinationType == PlaceType.COUNTRY)
                || (originType == PlaceType.CITY && destinationType == PlaceType.COUNTRY)
                || (originType == PlaceType.AIRPORT && destinationType == PlaceType.COUNTRY)
                || (originType == PlaceType.COUNTRY && destinationType == PlaceType.CITY)
                || (originType == PlaceType.COUNTRY && destinationType == PlaceType.AIRPORT)) {
            // Outbound and inbound dates must report the same SkyDate type. A mismatched pair is
            // refused here, before any request is sent.
            if (secondSkyDate != null &&
                    firstSkyDate.getType() != secondSkyDate.getType()) {
                pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
                return pendingResult;
            }

            // Dates travel to the service as their toString forms. A missing second date becomes a
            // null inbound date.
            final String outboundPartialDate = firstSkyDate.toString();
            final String inboundPartialDate = (secondSkyDate != null) ? secondSkyDate.toString() : null;

            // Built on the calling thread before the task is submitted. Results and errors from
            // the task are posted through it rather than set directly from the executor thread.
            final TaskRunner taskRunner = TaskRunnerFactory.newInstance(useHandler);

            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An anywhere destination has no id of its own to send, so the literal
                        // "anywhere" goes in the destination slot instead.
                        String destinationQueryParameter = (destinationType != PlaceType.ANYWHERE) ? destinationId : "anywhere";

                        // Country or anywhere destinations are grouped by destination, the rest by origin
                        String groupingQueryParameter =
                                ((destinationType == PlaceType.COUNTRY || destinationType == PlaceType.ANYWHERE) ? "destinations" : "origins");

                        // The settings field is read once, so the service query and the converter
                        // below use the same settings object even if the field is replaced while
                        // the request runs.
                        final CultureSettings settings = cultureSettings;
                        // Worked cases: COUNTRY to CITY sends the city's id with grouping
                        // "origins". AIRPORT to ANYWHERE sends "anywhere" with grouping
                        // "destinations". CITY to COUNTRY sends the country's id with
                        // "destinations".
                        BrowseByPlaceDto response =
                                browseService.listCheapestRoutesForPlaces(
                                        settings.getMarket(),
                                        settings.getCurrency(),
                                        settings.getLocale(),
                                        originId,
                                        destinationQueryParameter,
                                        outboundPartialDate,
                                        inboundPartialDate,
                                        directFlightsOnly,
                                        groupingQueryParameter,
                                        pendingResult);
                        // Conversion has its own try. Any failure here, including a SkyException
                        // thrown by the converter, is reported as INVALID_RESPONSE, while failures
                        // of the service call reach the outer catches.
                        try {
                            final CheapestRoutesForPlacesResult result = getConverterFactory()
                                    .createBrowseClientModelConverter(settings)
                                    .convertToCheapestRoutesForPlacesResult(response);

                            // Checked after the slow work and before posting, so a request
                            // cancelled meanwhile delivers nothing. A CancellationException is
                            // only logged.
                            pendingResult.throwIfCancelled();
                            taskRunner.post(new Runnable() {
                                @Override
                                public void run() {
                                    pendingResult.setResult(result);
                                }
                            });
                        } catch (CancellationException ex) {
                            Log.d(TAG, ex.toString());
                        } catch (Exception e) {
                            // The original exception is kept as the cause inside the
                            // INVALID_RESPONSE error.
                            Log.d(TAG, e.toString());
                            taskRunner.post(new Runnable() {
                                @Override
                                public void run() {
                                    pendingResult.setError(new SkyException(SkyErrorType.INVALID_RESPONSE, e));
                                }
                            });
                        }
                    } catch (CancellationException ex) {
                        // Cancellation raised during the service call is likewise only logged, and
                        // no error is posted.
                        Log.d(TAG, ex.toString());
                    } catch (final SkyException e) {
                        // A SkyException from the service call is posted unchanged, keeping the
                        // service's own error type.
                        Log.d(TAG, e.toString());
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(e);
                            }
                        });
                    } catch (final Exception e) {
                        // Any other failure of the service call becomes UNKNOWN_ERROR with the
                        // cause attached. Unlike the other branches, it is not logged here.
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR, e));
                            }
                        });
                    }
                }
            });

            // Returned while the task may still be running; the task fills it later through the
            // task runner.
            return pendingResult;
        } else {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }
    }

    /**
     * Listener form of the place query. It runs the same validation and request as the overload
     * above, then attaches the listener to the pending result that overload returns, including one
     * that already holds INVALID_ARGUMENT.
     */
    public void listCheapestRoutesForCountryPlaces(Place originPlace,
                                                   Place destinationPlace,
                                                   SkyDate firstSkyDate,
                                                   SkyDate secondSkyDate,
                                                   boolean directFlightsOnly,
                                                   final Listener<CheapestRoutesForPlacesResult, SkyException> listener) {
        // Checked first, so a null listener throws before any validation runs or any task is
        // submitted.
        if (listener == null) {
            throw new IllegalArgumentException("The listener parameter cannot be null.");
        }

        PendingResult<CheapestRoutesForPlacesResult, SkyException> pendingResult =
                listCheapestRoutesForCountryPlaces(originPlace,
                        destinationPlace,
                        firstSkyDate,
                        secondSkyDate,
                        directFlightsOnly);
        pendingResult.setResultCallback(listener);
    }

    /**
     * Date-range browse for one route. Both endpoints must be an airport or a city, and anything
     * else is refused with INVALID_ARGUMENT rather than thrown. Threading and error mapping follow
     * the place query above.
     */
    public PendingResult<CheapestRoutesForDatesResult, SkyException>
    listCheapestRoutesForDates(Place originPlace,
                               Place destinationPlace,
                               SkyDate firstSkyDate,
                               SkyDate secondSkyDate,
                               boolean directFlightsOnly) {
        if (originPlace == null) {
            throw new IllegalArgumentException("Origin place cannot be null.");
        }

        if (destinationPlace == null) {
            throw new IllegalArgumentException("Destination place cannot be null.");
        }

        if (firstSkyDate == null) {
            throw new IllegalArgumentException("Outbound date cannot be null.");
        }

        final PendingResultImpl<CheapestRoutesForDatesResult, SkyException> pendingResult = new PendingResultImpl<>();

        PlaceType originPlaceType = originPlace.getType();
        final String originPlaceId = originPlace.getId();

        // For example, a COUNTRY origin is refused here even though the place query would accept
        // it.
        if (originPlaceType != PlaceType.AIRPORT && originPlaceType != PlaceType.CITY) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }

        PlaceType destinationPlaceType = destinationPlace.getType();
        final String destinationPlaceId = destinationPlace.getId();

        if (destinationPlaceType != PlaceType.AIRPORT && destinationPlaceType != PlaceType.CITY) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }

        // Only compared when an inbound date is given. A null second date skips the check and
        // leaves the inbound date null.
        if (secondSkyDate != null) {
            if (secondSkyDate.getType() != firstSkyDate.getType()) {
                pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
                return pendingResult;
            }
        }

        final String outboundDate = firstSkyDate.toString();
        final String inboundDate = (secondSkyDate != null) ? secondSkyDate.toString() : null;

        final TaskRunner taskRunner = TaskRunnerFactory.newInstance(useHandler);

        // No grouping or anywhere parameter exists here: the service gets the two ids, the two
        // date strings and the direct-only flag, with market, currency and locale.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Read once, so the service call and the converter share one settings object.
                    final CultureSettings settings = cultureSettings;
                    BrowseByDateDto result =
                            browseService.listCheapestRoutesForDates(settings.getMarket(),
                                    settings.getCurrency(),
                                    settings.getLocale(),
                                    originPlaceId,
                                    destinationPlaceId,
                                    outboundDate,
                                    inboundDate,
                                    directFlightsOnly,
                                    pendingResult);

                    // Converter failures map to INVALID_RESPONSE, and service failures to the
                    // outer catches, the same split as the place query.
                    try {
                        final CheapestRoutesForDatesResult transformedResult =
                                getConverterFactory()
                                        .createBrowseClientModelConverter(settings)
                                        .convertToCheapestRoutesForDatesResult(result);

                        // A request cancelled during the call or the conversion posts nothing from
                        // here on.
                        pendingResult.throwIfCancelled();

                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setResult(transformedResult);
                            }
                        });
                    } catch (CancellationException ex) {
                        Log.d(TAG, ex.toString());
                    } catch (Exception e) {
                        Log.d(TAG, e.toString());
                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.INVALID_RESPONSE, e));
                            }
                        });
                    }
                } catch (CancellationException ex) {
                    // Cancellation during the service call is logged and ends the task without
                    // posting.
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
                    // Unexpected service failures are wrapped as UNKNOWN_ERROR.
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
     * Listener form of the date query. A null listener throws before the dates or places are
     * checked.
     */
    public void listCheapestRoutesForDates(Place originPlace,
                                           Place destinationPlace,
                                           SkyDate firstSkyDate,
                                           SkyDate secondSkyDate,
                                           boolean directFlightsOnly,
                                           final Listener<CheapestRoutesForDatesResult, SkyException> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("The listener parameter cannot be null.");
        }

        PendingResult<CheapestRoutesForDatesResult, SkyException> pendingResult = listCheapestRoutesForDates(originPlace,
                destinationPlace,
                firstSkyDate,
                secondSkyDate,
                directFlightsOnly);
        pendingResult.setResultCallback(listener);
    }

    /**
     * Outbound-only overload: delegates with a null second date, so no inbound date is sent.
     */
    public PendingResult<CheapestRoutesForDatesResult, SkyException>
    listCheapestRoutesForDates(Place originPlace,
                               Place destinationPlace,
                               SkyDate firstSkyDate,
                               boolean directFlightsOnly) {
        return listCheapestRoutesForDates(originPlace, destinationPlace, firstSkyDate, null, directFlightsOnly);
    }

    /**
     * Same argument rules as the date query, but it calls the calendar estimates endpoint and
     * converts to BrowseCalendarEstimatesResult.
     */
    public PendingResult<BrowseCalendarEstimatesResult, SkyException>
    listCalendarEstimates(Place originPlace,
                          Place destinationPlace,
                          SkyDate firstSkyDate,
                          SkyDate secondSkyDate,
                          boolean directFlightsOnly) {

        if (originPlace == null) {
            throw new IllegalArgumentException("Origin place cannot be null.");
        }

        if (destinationPlace == null) {
            throw new IllegalArgumentException("Destination place cannot be null.");
        }

        if (firstSkyDate == null) {
            throw new IllegalArgumentException("Outbound date cannot be null.");
        }

        final PendingResultImpl<BrowseCalendarEstimatesResult, SkyException> pendingResult = new PendingResultImpl<>();

        PlaceType originPlaceType = originPlace.getType();
        final String originPlaceId = originPlace.getId();

        // Countries and anywhere are refused for both endpoints, exactly as in the date query.
        if (originPlaceType != PlaceType.AIRPORT && originPlaceType != PlaceType.CITY) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }

        PlaceType destinationPlaceType = destinationPlace.getType();
        final String destinationPlaceId = destinationPlace.getId();

        if (destinationPlaceType != PlaceType.AIRPORT && destinationPlaceType != PlaceType.CITY) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
            return pendingResult;
        }

        // A lone outbound date skips this comparison; two dates must share one SkyDate type.
        if (secondSkyDate != null) {
            if (secondSkyDate.getType() != firstSkyDate.getType()) {
                pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT));
                return pendingResult;
            }
        }

        final String outboundDate = firstSkyDate.toString();
        final String inboundDate = (secondSkyDate != null) ? secondSkyDate.toString() : null;

        // Results are delivered through this runner, which is built on the calling thread.
        final TaskRunner taskRunner = TaskRunnerFactory.newInstance(useHandler);

        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final CultureSettings settings = cultureSettings;
                    CalendarEstimatesDto result = browseService.listCalendarEstimates(settings.getMarket(),
                            settings.getCurrency(),
                            settings.getLocale(),
                            originPlaceId,
                            destinationPlaceId,
                            outboundDate,
                            inboundDate,
                            directFlightsOnly,
                            pendingResult);

                    // Only conversion failures reach the INVALID_RESPONSE branch of this inner
                    // try.
                    try {
                        final BrowseCalendarEstimatesResult transformedResult = getConverterFactory()
                                .createBrowseClientModelConverter(settings)
                                .convertToBrowseCalendarEstimatesResult(result);

                        // Cancellation is checked after conversion and before anything is posted.
                        pendingResult.throwIfCancelled();

                        taskRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setResult(transformedResult);
                            }
                        });
                    } catch (CancellationException ex) {
                        Log.d(TAG, ex.toString());
                    } catch (Exception e) {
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

        // Handed back before the estimates arrive.
        return pendingResult;
    }
}
