/*
 * Runs flight price searches and booking-detail lookups as repeated polls against a prices
 * service, and hands each caller a pending poll result at once. A public entry method validates
 * input, creates the pending result and its session, and builds a poll timer. It then starts the
 * timer, whose listener submits each poll to the executor. Each poll calls the ADVS or the plain
 * service variant, depending on config, and converts the response. It also copies the session key
 * and other response state back into the session for the next poll, and posts the result through a
 * TaskRunner. Polling stops on cancel, on error, or once no agent reports a "pending" update
 * status; otherwise the timer advances.
 */
package net.brasaro.go.sdk.flightssdk.internal.clients;

import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.common.clients.base.ClientImplBase;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.factory.PollTimerFactory;
import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.sdk.common.polling.PendingPollResult;
import net.brasaro.go.sdk.common.polling.PendingPollResultImpl;
import net.brasaro.go.sdk.common.task.TaskRunner;
import net.brasaro.go.sdk.common.task.TaskRunnerFactory;
import net.brasaro.go.sdk.common.util.PollTimer;
import net.brasaro.go.sdk.common.util.PollTimerListener;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsModelConverterFactory;
import net.brasaro.go.sdk.flightssdk.internal.model.BookingDetailsSessionImpl;
import net.brasaro.go.sdk.flightssdk.internal.model.PriceListSessionImpl;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.AgentDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.PriceListResultV3Dto;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.v3.ListPricesServiceResultV3;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.v3.PricesServiceV3;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3ConverterImpl;
import net.brasaro.go.sdk.flightssdk.model.BookingDetailsSession;
import net.brasaro.go.sdk.flightssdk.model.Leg;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsRequestParams;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsSessionParams;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.go.util.StringUtil;

/**
 * Extends the shared client base, which supplies the executor, culture settings, config, converter
 * factory and useHandler flag that the methods below read without declaring them.
 */
public class PricesClientImpl extends ClientImplBase<FlightsModelConverterFactory, FlightsServiceConfig> {


    private static final String TAG = "PricesClientImpl";

    /**
     * Performs the service calls; each returns a ListPricesServiceResultV3 carrying the DTO,
     * status, cookie map, regional domain and etag that the methods below read.
     */
    private final PricesServiceV3 pricesServiceV3;
    /**
     * A new PollTimer is created per request, so each search or booking lookup has its own timer
     * and listener.
     */
    private final PollTimerFactory pollTimerFactory;

    /**
     * Everything except the prices service and the timer factory is handed to the base class.
     */
    public PricesClientImpl(PricesServiceV3 pricesServiceV3, ExecutorService executor, CultureSettings cultureSettings, FlightsServiceConfig config, PollTimerFactory pollTimerFactory, FlightsModelConverterFactory converterFactory, boolean includeMainLooperHandler) {
        super(executor, cultureSettings, config, converterFactory, includeMainLooperHandler);
        this.pricesServiceV3 = pricesServiceV3;

        this.pollTimerFactory = pollTimerFactory;
    }

    /**
     * Leg problems throw IllegalArgumentException at once. Passenger-count problems are reported
     * through the returned pending result as INVALID_ARGUMENT, and no timer is created. Example: 2
     * adults and 3 infants pass the first three count checks, then fail the infants-above-adults
     * check with the message "Adults: 2, Infants: 3".
     */
    public PendingPollResult<PriceListResultV3, PriceListSession, SkyException> listPrices(ListPricesParams params) {
        List<Leg> legs = params.getLegs();
        int numberOfAdults = params.getAdults();
        int numberOfChildren = params.getChildren();
        int numberOfInfants = params.getInfants();


        // Checks run in order and stop at the first failure; every leg needs an origin, a
        // destination and a date before any polling begins.
        if (legs == null) {
            throw new IllegalArgumentException("Legs cannot be null");
        }
        if (legs.size() == 0) {
            throw new IllegalArgumentException("Legs cannot be empty");
        }
        for (Leg leg : legs) {
            if (leg == null) {
                throw new IllegalArgumentException("Legs cannot contain null leg");
            }
            if (leg.getOrigin() == null) {
                throw new IllegalArgumentException("A leg cannot contain null origin");
            }
            if (leg.getDestination() == null) {
                throw new IllegalArgumentException("A leg cannot contain null destination");
            }
            if (leg.getDate() == null) {
                throw new IllegalArgumentException("A leg cannot contain null date");
            }

        }

        // The session is attached before the count checks, so even an early error result carries a
        // session object.
        final PendingPollResultImpl<PriceListResultV3, PriceListSession, SkyException> pendingResult = new PendingPollResultImpl<>();
        final PriceListSessionImpl priceListSession = new PriceListSessionImpl();
        pendingResult.setSession(priceListSession);

        // Adults and children are each limited to 0 through 8. Infants have no fixed upper bound
        // but must be non-negative and no more than the adult count.
        if (numberOfAdults < 0 || numberOfAdults > 8) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT, String.format(Locale.ENGLISH, "Adults: %d", numberOfAdults)));
            return pendingResult;
        }

        if (numberOfChildren < 0 || numberOfChildren > 8) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT, String.format(Locale.ENGLISH, "Children: %d", numberOfChildren)));
            return pendingResult;
        }

        if (numberOfInfants < 0) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT, String.format(Locale.ENGLISH, "Infants: %d", numberOfInfants)));
            return pendingResult;
        }

        if (numberOfInfants > numberOfAdults) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALID_ARGUMENT, String.format(Locale.ENGLISH, "Adults: %d, Infants: %d", numberOfAdults, numberOfInfants)));
            return pendingResult;
        }


        // Results and errors are posted through this runner, not set directly from executor
        // threads.
        final TaskRunner mainHandler = TaskRunnerFactory.newInstance(useHandler);

        // The search timer also gets an initial poll interval from config; the booking timer is
        // built without one.
        final PollTimer pollTimer = pollTimerFactory.createPollTimerWithInitial(config.getPollTimerTimeoutMs(),
                config.getPollTimerPollIntervalMs(),
                config.getPollTimerInitialPollIntervalMs(),
                useHandler);

        // A null cabin class becomes a null string, which is passed to the service unchanged.
        final String cabinClassString = toString(params.getCabinClass());

        // Cancelling the pending result stops the timer. A poll already in flight sees the
        // cancellation through throwIfCancelled and ends in the CancellationException catch.
        pendingResult.addCancelListener(new CancelListener() {
            @Override
            public void onCancel() {
                pollTimer.stop();
            }
        });


        // The listener must be set before start(), because start() triggers onStart. The search
        // parameters carry no ADVS request parameters, so none are sent.
        pollTimer.setListener(getPollTimerListenerV3(legs, numberOfAdults, numberOfChildren, numberOfInfants, pendingResult,
                priceListSession, mainHandler, pollTimer, cabinClassString, params.getRequestId(), null));
        pollTimer.start();

        // The caller gets the pending result before any poll has run; results and errors arrive
        // later through posted calls.
        return pendingResult;
    }

    /**
     * Maps the cabin class to the string the service receives, for example PREMIUMECONOMY to
     * "premium_economy". Null stays null, and any constant without a case throws.
     */
    private String toString(CabinClass cabinClass) {
        if (cabinClass == null) {
            return null;
        }


        switch (cabinClass) {
            case ECONOMY:
                return "economy";
            case PREMIUMECONOMY:
                return "premium_economy";
            case BUSINESS:
                return "business";
            case FIRST:
                return "first";
            case UNKNOWN:
                return "unknown";
            default:
                throw new IllegalArgumentException(String.format("Invalid CabinClass argument: %s", cabinClass));
        }
    }

    /**
     * Polls booking details for the given leg ids within an existing search session. Null or empty
     * input throws; anything else gets a pending result right away.
     */
    public PendingPollResult<BookingResult, BookingDetailsSession, SkyException> getBookingDetails(PriceListSession priceListSession, List<String> legIds) {

        if (priceListSession == null) {
            throw new IllegalArgumentException("Price list session cannot be null.");
        }

        if (legIds == null || legIds.isEmpty()) {
            throw new IllegalArgumentException("LegIds cannot be null or empty.");
        }

        // The session must be the PriceListSessionImpl created by listPrices, because it is cast
        // to that type. The booking session is constructed from it.
        final BookingDetailsSessionImpl bookingDetailsSession = new BookingDetailsSessionImpl((PriceListSessionImpl) priceListSession);
        final PendingPollResultImpl<BookingResult, BookingDetailsSession, SkyException> pendingResult = new PendingPollResultImpl<>();
        pendingResult.setSession(bookingDetailsSession);

        final TaskRunner mainHandler = TaskRunnerFactory.newInstance(useHandler);

        // Uses the same timeout and poll interval config as the search, but with no separate
        // initial interval.
        final PollTimer pollTimer = pollTimerFactory.createPollTimer(config.getPollTimerTimeoutMs(),
                config.getPollTimerPollIntervalMs(),
                useHandler);

        pendingResult.addCancelListener(new CancelListener() {
            @Override
            public void onCancel() {
                pollTimer.stop();
            }
        });

        // The listener is set before start() for the same reason as in listPrices.
        pollTimer.setListener(getBookingPollTimerListenerV3(legIds,
                bookingDetailsSession, pendingResult, mainHandler, pollTimer));
        pollTimer.start();

        return pendingResult;
    }

    /**
     * Runs one search poll on an executor thread. isStart is true only for the poll triggered by
     * onStart, and it is passed straight to the service. The session key, cookie map, regional
     * domain and etag are read from priceListSession, so every poll continues the session that
     * earlier responses filled in.
     */
    void pollListPricesV3(final List<Leg> legs, final int numberOfAdults,
                          final int numberOfChildren,
                          final int numberOfInfants,
                          String cabinClassString,
                          final PendingPollResultImpl<PriceListResultV3, PriceListSession, SkyException> pendingResult,
                          final PriceListSessionImpl priceListSession,
                          final PollTimer pollTimer,
                          final TaskRunner mainHandler,
                          String requestId, AdvsRequestParams advsRequestParams,
                          boolean isStart
    ) {
        try {
            ListPricesServiceResultV3 serviceResult;
            // Reads the inherited field once, so every getter in this poll uses the same settings
            // object.
            final CultureSettings settings = cultureSettings;

            // ADVS mode sends more than the plain call: session params from the config provider,
            // the regional domain, the etag and the request params, which listPrices passes as
            // null.
            if (config.isUsingAdvs()) {
                // Anything thrown by the provider is handled by the catch clauses below, which
                // stop the timer.
                AdvsSessionParams advsSessionParams = config.getAdvsSessionParamsProvider().call();

                serviceResult = pricesServiceV3.pollListPricesADVS(
                        config.getClientId(),
                        settings.getMarket(),
                        settings.getCurrency(),
                        settings.getLocale(),
                        legs,
                        numberOfAdults,
                        numberOfChildren,
                        numberOfInfants,
                        cabinClassString,
                        pendingResult,
                        priceListSession.getSessionKey(),
                        priceListSession.getSessionState().getCookieMap(),
                        config.getUserId(),
                        config.isUserLoggedIn(),
                        requestId,
                        advsSessionParams,
                        priceListSession.getSessionState().getRegionalDomain(),
                        priceListSession.getSessionState().getEtag(),
                        advsRequestParams,
                        isStart
                );

            } else {

                serviceResult = pricesServiceV3.pollListPrices(
                        config.getClientId(),
                        settings.getMarket(),
                        settings.getCurrency(),
                        settings.getLocale(),
                        legs,
                        numberOfAdults,
                        numberOfChildren,
                        numberOfInfants,
                        cabinClassString,
                        pendingResult,
                        priceListSession.getSessionKey(),
                        priceListSession.getSessionState().getCookieMap(),
                        config.getUserId(),
                        config.isUserLoggedIn(),
                        requestId,
                        isStart
                );
            }

            // Converts and posts this response, then stops or advances the timer depending on
            // completion.
            handlePriceListResultV3(serviceResult,
                    pendingResult,
                    mainHandler,
                    pollTimer, priceListSession);


        } catch (CancellationException cancellationException) {
            // Cancellation only logs and stops the timer; no error is posted to the pending
            // result.
            Log.d(TAG, cancellationException.toString());
            pollTimer.stop();
        } catch (final SkyException skyException) {
            Log.d(TAG, skyException.toString());

            // A SkyException, including the INVALID_RESPONSE wrapping from convertAndSignalResult,
            // is posted as is.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(skyException);
                }
            });
            pollTimer.stop();

        } catch (final Exception exception) {
            // Any other exception is wrapped as UNKNOWN_ERROR. As in the other catch clauses, the
            // timer is stopped after the error is posted.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR,
                            exception));
                }
            });
            pollTimer.stop();
        }
    }


    /**
     * Copies state from a response into the search session for the next poll. The key is read only
     * when the DTO and its context are non-null. The key and the cookie map are replaced when the
     * response has one, or when the session has none yet. So a response without a key keeps an
     * existing key, while a key of "k1" followed by "k2" leaves "k2".
     */
    private void updateSkySessionFromListPricesSessionResult(PriceListSessionImpl priceListSessionImpl, ListPricesServiceResultV3 result) {


        PriceListResultV3Dto priceListResultV3Dto = result.getPriceListResultV3Dto();
        if (priceListResultV3Dto != null && priceListResultV3Dto.getContext() != null) {

            String sessionKeyFromResponse = priceListResultV3Dto.getContext().getSession_id();

            if (priceListSessionImpl.getSessionKey() == null || sessionKeyFromResponse != null) {
                priceListSessionImpl.setSessionKey(sessionKeyFromResponse);
            }
        }

        Map<String, String> cookieMap = result.getCookieMap();

        if (priceListSessionImpl.getSessionState().getCookieMap() == null || cookieMap != null) {
            priceListSessionImpl.getSessionState().setCookieMap(cookieMap);
        }


        // Regional domain and etag are overwritten only by non-null values, so an absent value in
        // a later response keeps the earlier one.
        if (result.getRegionalDomain() != null) {
            priceListSessionImpl.getSessionState().setRegionalDomain(result.getRegionalDomain());
        }

        if (result.getEtag() != null) {
            priceListSessionImpl.getSessionState().setEtag(result.getEtag());
        }

    }

    /**
     * Checks cancellation before any conversion work, so a search cancelled by then posts nothing.
     * A complete result stops the timer; a partial one advances it to the next poll.
     */
    void handlePriceListResultV3(ListPricesServiceResultV3 result,
                                 final PendingPollResultImpl<PriceListResultV3, PriceListSession, SkyException> pendingResult,
                                 TaskRunner mainHandler,
                                 PollTimer pollTimer,
                                 PriceListSessionImpl priceListSession) {


        pendingResult.throwIfCancelled();

        if (convertAndSignalResult(result, pendingResult, mainHandler, priceListSession)) {
            //done
            Log.d(TAG, "List prices is completed -> polltimer stop");
            pollTimer.stop();
        } else {
            Log.d(TAG, "List prices is pending -> polltimer advance");
            pollTimer.advance();
        }

    }

    /**
     * Posts the converted model and returns whether the search is complete. The converter is built
     * on every poll from the current culture settings and the config URLs. Conversion runs before
     * the session update, so a conversion failure leaves the session unchanged. Any
     * non-cancellation exception is rethrown as INVALID_RESPONSE.
     */
    boolean convertAndSignalResult(final ListPricesServiceResultV3 serviceResult,
                                   final PendingPollResultImpl<PriceListResultV3, PriceListSession, SkyException> pendingResult,
                                   TaskRunner mainHandler,
                                   final PriceListSessionImpl priceListSessionImpl) {
        try {

            PricingModelV3ConverterImpl pricingModelV3Converter = getConverterFactory().createPricingModelV3Converter(cultureSettings,
                    config.getBarImageBaseUrl(),
                    config.getAirlineLogoBaseUrl(),
                    config.getAdvsWidgetConverters());

            final PriceListResultV3Dto dto = serviceResult.getPriceListResultV3Dto();
            final PriceListResultV3 newModel = pricingModelV3Converter.convertToPriceListResultModel(dto, config.getDeeplinkBaseUrl(), serviceResult.getStatus());
            updateSkySessionFromListPricesSessionResult(priceListSessionImpl, serviceResult);

            // A second cancellation check comes after conversion, so a search cancelled meanwhile
            // does not post this result.
            pendingResult.throwIfCancelled();
            // The same flag goes into the posted result and back to handlePriceListResultV3, which
            // decides whether to stop or advance.
            final boolean isPriceListCompleted = isPriceListCompleted(dto);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setResult(newModel, priceListSessionImpl, isPriceListCompleted);
                }
            });

            return isPriceListCompleted;

        } catch (CancellationException cancelEx) {
            // Propagated from pending result.
            throw cancelEx;
        } catch (Exception ex) {

            // Report parsing or other errors
            throw new SkyException(SkyErrorType.INVALID_RESPONSE, ex);
        }
    }

    /**
     * Treats a response as complete when no non-null agent has update status "pending". A null DTO
     * or a null agent list counts as incomplete, while an empty agent list counts as complete.
     * Example: two agents with statuses "pending" and any other value give false; once neither is
     * "pending", the result is true.
     */
    public boolean isPriceListCompleted(PriceListResultV3Dto priceListResultV3Dto) {

        if (priceListResultV3Dto == null) {
            return false;
        }

        if (priceListResultV3Dto.getAgents() == null) {
            return false;
        }

        for (AgentDto agentDto : priceListResultV3Dto.getAgents()) {
            if (agentDto != null) {
                if (agentDto.getUpdate_status().equals("pending")) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each timer callback submits its work to the executor, so the service call runs on an
     * executor thread. onStart and onPoll differ only in the isStart flag they pass.
     */
    private PollTimerListener getPollTimerListenerV3(
            final List<Leg> legs,
            final int numberOfAdults,
            final int numberOfChildren,
            final int numberOfInfants,

            final PendingPollResultImpl<PriceListResultV3, PriceListSession, SkyException> pendingResult,
            final PriceListSessionImpl priceListSession,
            final TaskRunner mainHandler,
            final PollTimer pollTimer, final String cabinClassString, final String requestId, final AdvsRequestParams advsRequestParams) {

        return new PollTimerListener() {

            @Override
            public void onStart() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        pollListPricesV3(legs, numberOfAdults, numberOfChildren, numberOfInfants, cabinClassString, pendingResult,
                                priceListSession, pollTimer, mainHandler, requestId, advsRequestParams, true);
                    }
                });
            }

            @Override
            public void onPoll() {
                executor.submit(new Runnable() {


                    @Override
                    public void run() {
                        pollListPricesV3(legs, numberOfAdults, numberOfChildren, numberOfInfants, cabinClassString, pendingResult,
                                priceListSession, pollTimer, mainHandler, requestId, advsRequestParams, false);

                    }
                });
            }

            // On timeout the search ends with a POLL_TIMEOUT error, posted through the runner from
            // an executor task like the other callbacks.
            @Override
            public void onTimeout() {
                executor.submit(new Runnable() {

                    @Override
                    public void run() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.POLL_TIMEOUT));
                            }
                        });
                    }
                });
            }
        };
    }


    /**
     * Built like the search listener, but each callback polls booking details with the leg ids and
     * the booking session.
     */
    private PollTimerListener getBookingPollTimerListenerV3(
            final List<String> legIds,

            final BookingDetailsSessionImpl bookingDetailsSession,
            final PendingPollResultImpl<BookingResult, BookingDetailsSession, SkyException> pendingResult,
            final TaskRunner mainHandler,
            final PollTimer pollTimer) {
        return new PollTimerListener() {
            @Override
            public void onStart() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        pollBookingV3(bookingDetailsSession, legIds, pendingResult, pollTimer, mainHandler, true);
                    }
                });
            }

            @Override
            public void onPoll() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        pollBookingV3(bookingDetailsSession, legIds, pendingResult, pollTimer, mainHandler, false);
                    }
                });
            }

            @Override
            public void onTimeout() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.POLL_TIMEOUT));
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Runs one booking poll, with error handling matching pollListPricesV3. Leg ids are joined
     * with "|" into one string; for example, ids "a" and "b" become "a|b". ADVS mode also sends
     * the session's regional domain and a final null argument.
     */
    private void pollBookingV3(final BookingDetailsSessionImpl bookingDetailsSession,
                               List<String> legIds,
                               final PendingPollResultImpl<BookingResult, BookingDetailsSession, SkyException> pendingResult,
                               final PollTimer pollTimer,
                               final TaskRunner mainHandler, boolean isStart
    ) {
        try {

            // The converter is built before the service call, so a failure creating it ends this
            // poll through the catch clauses without calling the service.
            final PricingModelV3ConverterImpl pricingModelV3Converter = getConverterFactory().createPricingModelV3Converter(cultureSettings,
                    config.getBarImageBaseUrl(),
                    config.getAirlineLogoBaseUrl(),
                    config.getAdvsWidgetConverters());

            ListPricesServiceResultV3 serviceResult;


            if (config.isUsingAdvs()) {
                serviceResult = pricesServiceV3.pollBookingDetailsADVS(
                        config.getClientId(),
                        bookingDetailsSession.getSessionKey(),
                        StringUtil.join("|", legIds),
                        pendingResult,
                        bookingDetailsSession.getCookieMap(),
                        config.getUserId(),
                        bookingDetailsSession.getSessionState().getRegionalDomain(),
                        config.isUserLoggedIn(), isStart,null);
            } else {
                serviceResult = pricesServiceV3.pollBookingDetails(
                        config.getClientId(),
                        bookingDetailsSession.getSessionKey(),
                        StringUtil.join("|", legIds),
                        pendingResult,
                        bookingDetailsSession.getCookieMap(),
                        config.getUserId(),
                        config.isUserLoggedIn(), isStart);
            }


            handleBookingResultV3(bookingDetailsSession, pendingResult, pollTimer, mainHandler, pricingModelV3Converter, serviceResult);


        } catch (CancellationException cancellationException) {
            Log.d(TAG, cancellationException.toString());
            pollTimer.stop();
        } catch (final SkyException skyException) {
            Log.d(TAG, skyException.toString());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(skyException);
                }
            });
            pollTimer.stop();

        } catch (final Exception exception) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR,
                            exception));
                }
            });
            pollTimer.stop();
        }
    }

    /**
     * Converts the response with status 0 and keeps only the first itinerary; the service status
     * goes into the BookingResult instead. Unlike the search path, the timer is stopped or
     * advanced before the result is posted. Conversion errors other than SkyException are not
     * wrapped as INVALID_RESPONSE; they reach the generic catch in pollBookingV3 as UNKNOWN_ERROR.
     */
    private void handleBookingResultV3(final BookingDetailsSessionImpl bookingDetailsSession, final PendingPollResultImpl<BookingResult, BookingDetailsSession, SkyException> pendingResult, PollTimer pollTimer, TaskRunner mainHandler, PricingModelV3ConverterImpl pricingModelV3Converter, ListPricesServiceResultV3 serviceResult) {
        pendingResult.throwIfCancelled();

        final PriceListResultV3 newModel = pricingModelV3Converter.convertToPriceListResultModel(serviceResult.getPriceListResultV3Dto(), config.getDeeplinkBaseUrl(), 0);
        // A null model or an empty itinerary list gives a null itinerary in the BookingResult.
        final ItineraryV3 itinerary = newModel != null && newModel.getItineraries().size() > 0 ? newModel.getItineraries().get(0) : null;
        final BookingResult bookingResult = new BookingResult(itinerary, serviceResult.getStatus());
        // Calls the BookingDetailsSessionImpl overload, which updates only the session key.
        updateSkySessionFromListPricesSessionResult(bookingDetailsSession, serviceResult);

        final boolean isPriceListCompleted = isPriceListCompleted(serviceResult.getPriceListResultV3Dto());

        if (isPriceListCompleted) {
            //done
            pollTimer.stop();
        } else {
            pollTimer.advance();
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                pendingResult.setResult(bookingResult, bookingDetailsSession, isPriceListCompleted);
            }
        });
    }

    /**
     * Uses the same key rule as the search overload: the key is replaced when the response has one
     * or the session has none. Cookies, regional domain and etag are not copied by this overload.
     */
    private void updateSkySessionFromListPricesSessionResult(BookingDetailsSessionImpl session, ListPricesServiceResultV3 result) {
        PriceListResultV3Dto priceListResultV3Dto = result.getPriceListResultV3Dto();
        if (priceListResultV3Dto != null && priceListResultV3Dto.getContext() != null) {

            String sessionKeyFromResponse = priceListResultV3Dto.getContext().getSession_id();

            if (session.getSessionKey() == null || sessionKeyFromResponse != null) {
                session.setSessionKey(sessionKeyFromResponse);
            }
        }


    }
}
