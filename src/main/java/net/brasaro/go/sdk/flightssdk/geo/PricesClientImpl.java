/*
 * Implements price listing and booking-detail lookups as long polls. listPrices and book validate
 * their input and create a progress task, a task executor and a poll timer; they attach a timer
 * listener, start the timer and return the task. Each timer callback runs on the executor service
 * and calls back into fetchLegPrices or startBookingPoll. Those methods send one search request,
 * convert the Conductor response and post the result, or an error, to the progress task through
 * the task executor. allAgentsReady decides when a poll ends: if no agent is pending the timer
 * stops, otherwise scheduleTick asks for another tick. Session keys and price state from each
 * response are written back into the session object, so the next request of the same poll sends
 * them again.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants;
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto;
import net.brasaro.flights.networking.conductor.response.agents.AgentResponseDto;
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggageDimensionsMappers;
import net.brasaro.go.R;
import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.network.async.ProgressTask;
import net.brasaro.go.network.async.ProgressTaskImpl;
import net.brasaro.go.network.client.TaskFactory;
import net.brasaro.go.network.executor.TaskExecutor;
import net.brasaro.go.network.executor.TaskExecutors;
import net.brasaro.go.network.observable.BaseCultureRequest;
import net.brasaro.go.network.timer.TimerListener;
import net.brasaro.go.network.timer.Timer2;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.clients.PricesClient;
import net.brasaro.go.sdk.flightssdk.internal.factory.PricingFactory;
import net.brasaro.go.sdk.flightssdk.internal.model.BookingDetailsSessionImpl;
import net.brasaro.go.sdk.flightssdk.internal.model.PriceListSessionImpl;
import net.brasaro.go.sdk.flightssdk.internal.model.PropositionMapper;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.PriceSearchResult;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.PriceSearchService;
import net.brasaro.go.sdk.flightssdk.internal.util.MapConductorLegsAndCarrierSafetyToEntity;
import net.brasaro.go.sdk.flightssdk.internal.util.MapPluginDtosToSimpleMessageWidgets;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3Converter;
import net.brasaro.go.sdk.flightssdk.model.BookingDetailsSession;
import net.brasaro.go.sdk.flightssdk.model.Leg;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.util.string.StringUtils;

/**
 * The members executorService, cultureSettings and enabled, and the method getTarget(), are used
 * below but not declared in this class; they come from its supertypes.
 */
public class PricesClientImpl extends BaseCultureRequest<PricingFactory> implements PricesClient {
    private final PriceSearchService priceSearchService;
    private final TaskFactory pollTimerFactory;
    private final BaggageDimensionsMappers.FromResponseDtoToEntity baggageMapper;
    private final FlightsConstants constants;
    private final PropositionMapper propositionMapper;
    private final ACGConfigurationRepository configRepository;
    private FlightsServiceConfig serviceConfig;
    private MapPluginDtosToSimpleMessageWidgets pluginWidgetMapper;
    private final MapConductorLegsAndCarrierSafetyToEntity safetyMapper;


    public PricesClientImpl(PriceSearchService priceSearchService,
                            ExecutorService executorService,
                            CultureSettings cultureSettings,
                            FlightsServiceConfig serviceConfig,
                            FlightsConstants constants,
                            TaskFactory pollTimerFactory,
                            PricingFactory target,
                            boolean isAppInForeground,
                            BaggageDimensionsMappers.FromResponseDtoToEntity baggageMapper,
                            PropositionMapper propositionMapper,
                            MapPluginDtosToSimpleMessageWidgets pluginWidgetMapper,
                            ACGConfigurationRepository configRepository,
                            MapConductorLegsAndCarrierSafetyToEntity safetyMapper) {
        super(executorService, cultureSettings, target, isAppInForeground);
        this.priceSearchService = priceSearchService;
        this.pollTimerFactory = pollTimerFactory;
        this.baggageMapper = baggageMapper;
        this.propositionMapper = propositionMapper;
        this.configRepository = configRepository;
        this.pluginWidgetMapper = pluginWidgetMapper;
        this.serviceConfig = serviceConfig;
        this.constants = constants;
        this.safetyMapper = safetyMapper;
    }

    /**
     * Wraps the booking poll arguments in a SessionPollListener, whose callbacks call
     * startBookingPoll. The sponsored flag later decides which itinerary findItinerary returns.
     */
    private TimerListener createPollListener(final List<String> legIds,
                                             final BookingDetailsSessionImpl bookingDetailsSession,
                                             final ProgressTaskImpl<BookingResult, BookingDetailsSession, SkyException> result,
                                             final TaskExecutor taskExecutor,
                                             final Timer2 timer,
                                             boolean sponsored) {

        return new SessionPollListener(this, bookingDetailsSession, legIds, result, timer, taskExecutor, sponsored);
    }

    /**
     * Picks the itinerary that a booking result reports. With dayview_new_sorting_enabled on, it
     * returns the first itinerary whatever sponsored is. With the flag off, it returns the first
     * itinerary whose isSponsored() equals sponsored. Example: if only the first entry is
     * sponsored and sponsored is false, the second entry is returned. A null price list, an empty
     * list or no match gives null.
     */
    private ItineraryV3 findItinerary(PriceListResultV3 priceList, boolean sponsored) {
        if (configRepository.getBoolean(R.string.dayview_new_sorting_enabled)) {
            if (priceList != null) {
                return CollectionsKt.firstOrNull(priceList.getItineraries());
            }
        } else {
            if (priceList != null && !priceList.getItineraries().isEmpty()) {
                for (ItineraryV3 itinerary : priceList.getItineraries()) {
                    if (itinerary.isSponsored() == sponsored) {
                        return itinerary;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Captures every leg poll argument in a LegPollListener so each timer callback can repeat the
     * same request. The cabinClass argument is the text listPrices has already made from the enum.
     */
    private TimerListener createLegPollListener(final List<Leg> legs,
                                                final int adults,
                                                final int children,
                                                final int infants,
                                                final ProgressTaskImpl<PriceListResultV3, PriceListSession, SkyException> progressTask,
                                                final PriceListSessionImpl priceListSession,
                                                final TaskExecutor executor,
                                                final Timer2 timer,
                                                final String cabinClass,
                                                final String requestId,
                                                final AdsCreativePreview adsCreativePreview) {

        return new LegPollListener(this, legs,
                adults, children, infants, cabinClass,
                progressTask, priceListSession,
                timer, executor, requestId, adsCreativePreview);
    }

    /**
     * Turns one booking poll response into a BookingResult and decides whether the poll goes on.
     * It runs on the executor service thread; the result itself is posted through the task
     * executor.
     */
    private void handleBookingResult(BookingDetailsSessionImpl bookingSession,
                                     final ProgressTaskImpl<BookingResult, BookingDetailsSession, SkyException> result,
                                     final Timer2 timer,
                                     final TaskExecutor taskExecutor,
                                     PricingModelV3Converter pricingConverter,
                                     final PriceSearchResult priceSearchResult,
                                     boolean sponsored) {
        // Checks for cancellation before any result is built. When a cancellation reaches
        // startBookingPoll, it only stops the timer.
        result.throwIfCanceled();

        // The last argument is 0 here, whereas the price list path passes
        // priceSearchResult.getCount(). On this path the count goes into BookingResult instead.
        PriceListResultV3 priceList = pricingConverter.convert(priceSearchResult.getResponse(), serviceConfig.getDeeplinkBaseUrl(),0);

        final ItineraryV3 sponsoredItinerary = findItinerary(priceList, sponsored);
        final BookingResult bookingResult = new BookingResult(sponsoredItinerary, priceSearchResult.getCount());
        // Saves the returned session id so the next startBookingPoll call reads it back through
        // getSessionKey().
        storeSessionId(bookingSession, priceSearchResult);
        // A null response or a null agent list counts as not completed, so another tick is
        // scheduled.
        final boolean sessionCompleted = allAgentsReady(priceSearchResult.getResponse());

        if (sessionCompleted) {
            timer.stop();
        } else {
            timer.scheduleTick();
        }

        // The result is posted to the task executor, not set on the polling thread. The completed
        // flag is passed along with the result and the session.
        taskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                result.complete(bookingResult, bookingSession, sessionCompleted);
            }
        });
    }

    /**
     * Performs one booking poll request; the session start and retry jobs call it on the executor
     * service. Every failure ends the poll. A cancellation only stops the timer. A SkyException,
     * or any other exception wrapped as UNKNOWN_ERROR, is posted to the task before the timer
     * stops.
     */
    void startBookingPoll(final BookingDetailsSessionImpl bookingSession,
                          final List<String> legIds,
                          final ProgressTaskImpl<BookingResult, BookingDetailsSession, SkyException> result,
                          final Timer2 timer,
                          final TaskExecutor taskExecutor,
                          boolean initialPoll,
                          boolean sponsored) {
        try {
            // A new converter is built for each poll from the current culture settings and service
            // URLs.
            PricingModelV3Converter pricingConverter = getTarget().createPricingConverter(cultureSettings,
                    serviceConfig.getBarImageBaseUrl(),
                    serviceConfig.getAirlineLogoBaseUrl(),
                    baggageMapper,
                    propositionMapper,
                    pluginWidgetMapper,
                    configRepository,
                    safetyMapper);

            // Leg ids are sent as one string joined by '|', for example ids A and B as A|B. The
            // session key, price map and currency come from the booking session, which book built
            // from the price list session. The progress task is passed to the service as well.
            final PriceSearchResult priceSearchResult = priceSearchService
                    .searchPrices(serviceConfig.getClientId(),
                            bookingSession.getSessionKey(),
                            StringUtils.join("|", legIds), result,
                            bookingSession.getPriceMap(),
                            serviceConfig.getUserIdFromProvider(),
                            bookingSession.getPriceState().getCurrency(),
                            serviceConfig.isLoggedIn(),
                            initialPoll,
                            null);

            handleBookingResult(bookingSession, result, timer, taskExecutor, pricingConverter, priceSearchResult, sponsored);

        } catch (final CancellationException e) {
            // A cancellation posts nothing to the task; stopping the timer ends the poll.
            Log.d(PricesClientImpl.class.getSimpleName(), e.toString());
            timer.stop();
        } catch (final SkyException ex) {
            Log.d(PricesClientImpl.class.getSimpleName(), ex.toString());
            // The error is set on the task executor, the same place results are delivered, and the
            // timer is stopped after the post is queued.
            taskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    result.setError(ex);
                }
            });
            timer.stop();
        } catch (Exception exception) {
            // Any other exception, including a runtime error from converting the response in
            // handleBookingResult, is wrapped as UNKNOWN_ERROR.
            taskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    result.setError(new SkyException(SkyErrorKind.UNKNOWN_ERROR, exception));
                }
            });
            timer.stop();
        }
    }

    /**
     * Updates the booking session key from the Conductor session ids in the response. A non-null
     * new id always replaces the stored key. A null id is written only when no key is stored, so
     * an existing key is never cleared. With no response, or no session ids, the key stays
     * unchanged.
     */
    private void storeSessionId(BookingDetailsSessionImpl bookingSession, PriceSearchResult priceSearchResult) {
        ConductorResponseDto responseDto = priceSearchResult.getResponse();
        String newSessionId;
        if (responseDto != null && responseDto.getConductorSessionIds() != null) {
            newSessionId = responseDto.getConductorSessionIds().getSessionId();
            if (bookingSession.getSessionKey() == null || newSessionId != null) {
                bookingSession.setSessionKey(newSessionId);
            }
        }
    }

    /**
     * Copies state from one response into the price list session so the next fetchLegPrices
     * request sends it back: the session key, the response headers as price state extras, the
     * currency and the locale. The key and the extras follow the same rule as storeSessionId: a
     * non-null value replaces the stored one, and a null value never erases one.
     */
    private void applyPriceResponse(PriceListSessionImpl priceListSession, PriceSearchResult priceSearchResult) {

        ConductorResponseDto responseDto = priceSearchResult.getResponse();

        String newSessionId;
        if (responseDto != null && responseDto.getConductorSessionIds() != null) {
            newSessionId = responseDto.getConductorSessionIds().getSessionId();

            if (priceListSession.getSessionKey() == null || newSessionId != null) {
                priceListSession.setSessionKey(newSessionId);
            }
        }

        Map<String, String> priceMap = priceSearchResult.getHeaders();

        if (priceListSession.getPriceState().getExtras() == null || priceMap != null) {
            priceListSession.getPriceState().setExtras(priceMap);
        }

        // Currency and locale change only when the response carries them; otherwise the values
        // from earlier polls stay.
        if (priceSearchResult.getCurrency() != null) {
            priceListSession.getPriceState().setCurrency(priceSearchResult.getCurrency());
        }
        if (priceSearchResult.getLocale() != null) {
            priceListSession.getPriceState().setLocale(priceSearchResult.getLocale());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProgressTask<PriceListResultV3, PriceListSession, SkyException>
    listPrices(ListPricesParams listPricesParams) {
        // Validation has two stages. Problems with the legs throw IllegalArgumentException at
        // once. Bad passenger counts are instead reported as an INVALID_ARGUMENT error on the
        // returned task.
        List<Leg> legs = listPricesParams.getLegs();
        int adults = listPricesParams.getAdults();
        int children = listPricesParams.getChildren();
        int infants = listPricesParams.getInfants();
        AdsCreativePreview adsCreativePreview = listPricesParams.getAdsCreativePreview();
        if (legs == null) {
            throw new IllegalArgumentException("Legs cannot be null");
        }

        if (legs.size() == 0) {
            throw new IllegalArgumentException("Legs cannot be empty");
        }

        // Every leg needs an origin, a destination and a date; the first missing one throws, and
        // no later leg is checked.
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

        ProgressTaskImpl<PriceListResultV3, PriceListSession, SkyException> progressTask =
                new ProgressTaskImpl<>();

        // The session is set as the partial value before the passenger checks, so even a task
        // failed for bad counts exposes an empty session.
        final PriceListSessionImpl priceListSession = new PriceListSessionImpl();
        progressTask.setPartial(priceListSession);

        // Adults and children must each be 0 to 8 inclusive, so 9 adults or -1 children fail the
        // task. Infants have no upper limit of their own but may not exceed adults: 2 adults with
        // 3 infants fail, while 2 with 2 pass, and so do 0 adults with 0 infants.
        if (adults < 0 || adults > 8) {
            progressTask.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT,
                    String.format(Locale.ENGLISH, "Adults: %d", adults)));
            return progressTask;
        }

        if (children < 0 || children > 8) {
            progressTask.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT,
                    String.format(Locale.ENGLISH, "Children: %d", children)));
            return progressTask;
        }

        if (infants < 0) {
            progressTask.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT,
                    String.format(Locale.ENGLISH, "Infants: %d", infants)));
            return progressTask;
        }

        if (infants > adults) {
            progressTask.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT,
                    String.format(Locale.ENGLISH, "Adults: %d, Infants: %d", adults, infants)));
            return progressTask;
        }

        final TaskExecutor executor = TaskExecutors.create(enabled);
        // The timer gets an overall timeout from the service config, and both a regular and an
        // initial poll interval from the constants. book uses createTaskWithTimeouts, which takes
        // no initial interval.
        final Timer2 timer = pollTimerFactory.createTask(serviceConfig.getPollTimerTimeoutMs(), constants.getPollIntervalMs(), constants.getInitialPollIntervalMs(), enabled);
        // The cabin class becomes text once here, and every poll of this listing sends that same
        // string.
        String cabinClassText = CabinClass.Companion.toString(listPricesParams.getCabinClass());
        // Cancelling the task stops the timer, so no further polls are scheduled. A request
        // already in flight checks for cancellation through throwIfCanceled.
        progressTask.addCancelListener(new CancelListener() {
            @Override
            public void onCancel() {
                timer.stop();
            }
        });

        // The listener is set before start, so the start callback reaches this listener.
        timer.setListener(createLegPollListener(legs, adults,
                children, infants, progressTask, priceListSession, executor, timer, cabinClassText, listPricesParams.getRequestId(), adsCreativePreview));
        timer.start();

        // Results arrive later on the task, posted through the task executor.
        return progressTask;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProgressTask<BookingResult, BookingDetailsSession, SkyException> book(PriceListSession priceListSession, List<String> legIds, boolean sponsored) {
        if (priceListSession == null) {
            throw new IllegalArgumentException("Price list session cannot be null.");
        }

        if (legIds == null || legIds.isEmpty()) {
            throw new IllegalArgumentException("LegIds cannot be null or empty.");
        }

        // The cast requires the PriceListSessionImpl created by listPrices; any other
        // PriceListSession implementation throws ClassCastException here.
        BookingDetailsSessionImpl bookingSession = new BookingDetailsSessionImpl((PriceListSessionImpl) priceListSession);

        final ProgressTaskImpl<BookingResult, BookingDetailsSession, SkyException> progressTask =
                new ProgressTaskImpl<>();
        // The booking session is the task's partial value from the start, before any poll has run.
        progressTask.setPartial(bookingSession);

        final TaskExecutor executor = TaskExecutors.create(enabled);
        final Timer2 timer = pollTimerFactory.createTaskWithTimeouts(serviceConfig.getPollTimerTimeoutMs(), constants.getPollIntervalMs(), enabled);
        progressTask.addCancelListener(new CancelListener() {
            @Override
            public void onCancel() {
                timer.stop();
            }
        });

        timer.setListener(createPollListener(legIds, bookingSession, progressTask, executor, timer, sponsored));
        timer.start();

        return progressTask;
    }

    /**
     * Converts one price poll response, updates the session state, posts the result and reports
     * whether every agent has finished. The session is updated before the cancellation check, so a
     * cancelled task still gets its session key and price state refreshed, but no result is
     * posted. Any failure other than a cancellation is rethrown as INVALID_RESPONSE, which
     * fetchLegPrices then catches as a SkyException and posts to the task.
     */
    boolean processPriceResponse(PriceSearchResult priceSearchResult,
                                 final ProgressTaskImpl<PriceListResultV3, PriceListSession, SkyException> progressTask,
                                 final TaskExecutor executor,
                                 PriceListSessionImpl priceListSession) {

        try {

            PricingModelV3Converter pricingConverter = getTarget().createPricingConverter(cultureSettings,
                    serviceConfig.getBarImageBaseUrl(),
                    serviceConfig.getAirlineLogoBaseUrl(),
                    baggageMapper,
                    propositionMapper,
                    pluginWidgetMapper,
                    configRepository,
                    safetyMapper);

            final ConductorResponseDto conductorResponseDto = priceSearchResult.getResponse();
            // Unlike the booking path, the response count is passed into the converter here.
            final PriceListResultV3 priceListResult = pricingConverter.convert(conductorResponseDto, serviceConfig.getDeeplinkBaseUrl(),
                    priceSearchResult.getCount());

            applyPriceResponse(priceListSession, priceSearchResult);

            progressTask.throwIfCanceled();

            final boolean completed = allAgentsReady(conductorResponseDto);

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    progressTask.complete(priceListResult, priceListSession, completed);
                }
            });

            // A true value tells handlePollResult to stop the timer.
            return completed;
        } catch (CancellationException ex) {
            // A cancellation is rethrown unwrapped, so fetchLegPrices only stops the timer and
            // does not post an error.
            throw ex;
        } catch (Exception sourceException) {
            throw new SkyException(SkyErrorKind.INVALID_RESPONSE, sourceException);
        }
    }

    /**
     * Checks for cancellation before any conversion work. It then stops the timer when every agent
     * has reported, or schedules another tick while some are still pending.
     */
    void handlePollResult(final PriceSearchResult priceSearchResult,
                          final ProgressTaskImpl<PriceListResultV3, PriceListSession, SkyException> progressTask,
                          final TaskExecutor executor,
                          final Timer2 timer,
                          PriceListSessionImpl priceListSession) {
        progressTask.throwIfCanceled();

        // The flag is the all-agents-ready result, not whether any prices arrived.
        boolean priceDataAvailable = processPriceResponse(priceSearchResult, progressTask, executor, priceListSession);

        if (priceDataAvailable) {
            Log.d(PricesClientImpl.class.getSimpleName(),
                    "List prices is completed -> poll timer stop");
            timer.stop();
        } else {
            Log.d(PricesClientImpl.class.getSimpleName(),
                    "List prices is pending -> poll timer advance");
            timer.scheduleTick();
        }
    }

    /**
     * Check response from Conductor to see if all agents have given their results.
     *
     * @param conductorResponseDto Response
     * @return True if all agents responded, false otherwise or when the response or its agents are null.
     */
    public boolean allAgentsReady(ConductorResponseDto conductorResponseDto) {
        if (conductorResponseDto == null) {
            return false;
        }

        if (conductorResponseDto.getAgents() == null) {
            return false;
        }

        // Only an exact, case-sensitive "pending" status blocks completion. Null agents and any
        // other status, including a null one, count as ready, so an empty agent list counts as
        // complete.
        for (AgentResponseDto agent : conductorResponseDto.getAgents()) {
            if (agent != null && "pending".equals(agent.getUpdateStatus())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Performs one leg price poll; the start and retry jobs of LegPollListener call it on the
     * executor service. Market, currency and locale come from the current culture settings. The
     * session key, extras, and the price-state currency and locale come from the price list
     * session, so later polls send back the values that applyPriceResponse stored from earlier
     * responses.
     */
    void fetchLegPrices(List<Leg> legs,
                        int adults,
                        int children,
                        int infants,
                        String cabinClass,
                        final ProgressTaskImpl<PriceListResultV3, PriceListSession, SkyException> progressTask,
                        PriceListSessionImpl priceListSession,
                        final Timer2 timer,
                        final TaskExecutor executor,
                        String requestId,
                        boolean initialPoll,
                        AdsCreativePreview adsCreativePreview) {
        try {
            PriceSearchResult priceSearchResult = priceSearchService
                    .searchPricesWithOptions(serviceConfig.getClientId(),
                            cultureSettings.getMarket(),
                            cultureSettings.getCurrency(),
                            cultureSettings.getLocale(),
                            legs,
                            adults,
                            children,
                            infants,
                            cabinClass,
                            progressTask,
                            priceListSession.getSessionKey(),
                            priceListSession.getPriceState().getExtras(),
                            serviceConfig.getUserIdFromProvider(),
                            serviceConfig.isLoggedIn(),
                            requestId,
                            priceListSession.getPriceState().getCurrency(),
                            priceListSession.getPriceState().getLocale(),
                            initialPoll,
                            adsCreativePreview);

            handlePollResult(priceSearchResult, progressTask, executor, timer, priceListSession);

        } catch (final CancellationException e) {
            Log.d(PricesClientImpl.class.getSimpleName(), e.toString());
            timer.stop();
        } catch (final SkyException ex) {
            Log.d(PricesClientImpl.class.getSimpleName(), ex.toString());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    progressTask.setError(ex);
                }
            });
            timer.stop();
        } catch (Exception exception) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    progressTask.setError(new SkyException(SkyErrorKind.UNKNOWN_ERROR, exception));
                }
            });
            timer.stop();
        }
    }
}
