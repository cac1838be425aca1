/*
 * Connects polled price results, the sort and filter configuration and the streams the screen
 * observes. Each consumer from createItinerariesConsumer pushes poll callbacks onto its own worker
 * into a private subject, and they are then forwarded into pricesResultSubject. The first
 * combination of configuration and prices subscribes the filtered pipeline through the itinerary
 * processor. The first prices value starts the itinerary state stream, which also drives
 * screenStateSubject. Most writes to the subjects are handed to dedicated single workers, so
 * emissions from one source keep their order. Configuration changes are saved and then emitted on
 * configurationWorker.
 */
package net.brasaro.go.dayview.model.sortfilter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.dayview.presenter.ItineraryStopFilterFactory;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.log.LogUtils;

public class SortFilterMediatorImpl implements SortFilterViewModel {

    private final SortFilterInitialConfigurationProvider initialConfigurationProvider;
    private final Scheduler computationScheduler;
    /**
     * Each of these workers is created once from the computation scheduler. An RxJava worker runs
     * its tasks one after another in the order they were scheduled, which keeps each stream's
     * emissions ordered.
     */
    private final Scheduler.Worker configurationWorker;
    private final Scheduler.Worker unfilteredWorker;
    private final Scheduler.Worker fatalConfigurationWorker;
    private final Scheduler.Worker filteredWorker;
    private final Scheduler.Worker itineraryStateWorker;
    private final PersistentFiltersHolder persistentFiltersHolder;
    /**
     * A PublishSubject, so subscribers receive only parameters emitted after they subscribe.
     */
    private PublishSubject<SearchConfig> searchParametersSubject;
    private BehaviorSubject<SortFilterState<DayViewItinerary>> filteredItinerariesSubject;
    private BehaviorSubject<ItineraryState> itineraryStateSubject;
    private BehaviorSubject<SortFilterConfiguration> configurationSubject;
    private BehaviorSubject<PricesResult<ItineraryV3>> pricesResultSubject;
    private BehaviorSubject<Boolean> loadingSubject;
    private SearchConfig parameters;
    /**
     * The last configuration accepted by applyConfiguration. It is compared there to drop
     * duplicates and is returned by getConfiguration.
     */
    private SortFilterConfiguration currentConfiguration;
    /**
     * Null means the filtered pipeline is not subscribed. It is reset to null on error, so the
     * next configuration or prices emission subscribes again.
     */
    private Disposable filterResultDisposable;
    /**
     * Null means the itinerary state stream is not running. It is cleared on error and restarted
     * by the next prices result.
     */
    private Disposable itineraryStateDisposable;
    private SortOptionsProvider sortOptionsProvider;
    private ItineraryUtil itineraryUtil;
    private StatefulItineraryMapper itineraryMapper;
    /**
     * Identifies the currently valid poll consumer. handlePollCallback compares against it to drop
     * callbacks from replaced consumers.
     */
    private Disposable finalizingDisposable;
    /**
     * The worker of the latest consumer. It is disposed when a newer consumer replaces it.
     */
    private Scheduler.Worker pollWorker;
    private BehaviorSubject<ScreenState> screenStateSubject = BehaviorSubject.create();
    private ItineraryStopFilterFactory stopFilterFactory = new ItineraryStopFilterFactory();

    public SortFilterMediatorImpl(DayViewItineraryProcessor itineraryProcessor,
                                  SortFilterInitialConfigurationProvider sortFilterInitialConfigurationProvider,
                                  ItineraryUtil itineraryUtil,
                                  StatefulItineraryMapper itineraryMapper,
                                  SortOptionsProvider sortOptionsProvider, SchedulerProvider schedulerProvider,
                                  PersistentFiltersHolder persistentFiltersHolder) {

        this.initialConfigurationProvider = sortFilterInitialConfigurationProvider;
        this.itineraryUtil = itineraryUtil;
        this.itineraryMapper = itineraryMapper;
        this.sortOptionsProvider = sortOptionsProvider;
        this.persistentFiltersHolder = persistentFiltersHolder;

        // The initial configuration serves both as the current one and as the seed of
        // configurationSubject, so combined streams have a configuration from the start.
        SortFilterConfiguration defaultConfiguration = currentConfiguration = sortFilterInitialConfigurationProvider.getConfiguration();

        computationScheduler = schedulerProvider.getComputationScheduler();

        configurationWorker = schedulerProvider.getComputationScheduler().createWorker();

        unfilteredWorker = schedulerProvider.getComputationScheduler().createWorker();

        fatalConfigurationWorker = schedulerProvider.getComputationScheduler().createWorker();

        filteredWorker = schedulerProvider.getComputationScheduler().createWorker();

        itineraryStateWorker = schedulerProvider.getComputationScheduler().createWorker();

        searchParametersSubject = PublishSubject.create();
        filteredItinerariesSubject = BehaviorSubject.create();
        // Stream that emits current state of itineraries
        itineraryStateSubject = BehaviorSubject.create();
        configurationSubject = BehaviorSubject.createDefault(defaultConfiguration);
        pricesResultSubject = BehaviorSubject.create();
        // Loading starts as true until a caller or a configuration change says otherwise.
        loadingSubject = BehaviorSubject.createDefault(true);

        // Subscribes the filtered itineraries once both a configuration and a result are available
        Observable.combineLatest(
                configurationSubject,
                pricesResultSubject,
                (latestConfiguration, result) -> ""
        ).subscribeOn(computationScheduler).observeOn(computationScheduler).subscribe(key -> onConfigurationChanged(itineraryProcessor, key), error -> {
        });

        // Starts the itinerary state stream on the first unfiltered result
        pricesResultSubject.subscribeOn(computationScheduler).observeOn(computationScheduler).subscribe(this::onUnfilteredResult, error -> {
        });

        Observable.combineLatest(
                configurationSubject,
                pricesResultSubject.startWith(Observable.just(new PricesResult<ItineraryV3>(new ArrayList<>(), new ArrayList<>(), new HashMap<>(), false, false, true))),
                this::combineConfiguration
        );

    }


    /**
     * Moves the emission onto filteredWorker, so filtered states reach filteredItinerariesSubject
     * one at a time and in arrival order.
     */
    private void onFilteredItineraries(SortFilterState result) throws Exception {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Sort&Filter filtered itinerary stream - onNext (Random worker)");
        filteredWorker.schedule(() -> emitFilteredItineraries(result));
    }

    /**
     * Clearing the disposable lets onConfigurationChanged subscribe the pipeline again on the next
     * combined emission.
     */
    private void onFilteredItinerariesError(Throwable throwable) throws Exception {
        LogUtils.errorIfWithThrowable(false, "SortFilterMediatorImpl", "FATAL ERROR RESULT", throwable);
        filterResultDisposable = null;
    }

    /**
     * Requires parameters to be set before the first prices result. Otherwise getTripType throws
     * and the state stream ends through onItineraryStateError.
     */
    private ItineraryState toItineraryState(PricesResult result) throws Exception {
        return buildItineraryState(result, parameters.getTripType());
    }

    private void onItineraryState(ItineraryState result) throws Exception {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Itinerary state stream - onNext (Random worker)");
        itineraryStateWorker.schedule(() -> emitItineraryState(result));
    }

    /**
     * Besides allowing a later resubscription, this switches the screen to the error state.
     */
    private void onItineraryStateError(Throwable error) throws Exception {
        LogUtils.errorIfWithThrowable(false, "SortFilterMediatorImpl", "FATAL ERROR STATE ", error);
        itineraryStateDisposable = null;
        screenStateSubject.onNext(ScreenState.ERROR);
    }

    /**
     * Forwards a value from a consumer's private subject into the shared pricesResultSubject on
     * unfilteredWorker.
     */
    private void onFinalizingResult(PricesResult result) throws Exception {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Finalizing Thread - onNext - (Random worker)");

        unfilteredWorker.schedule(() -> emitUnfilteredResult(result));
    }

    /**
     * Runs on whatever thread delivers the poll callback. The work moves to that consumer's own
     * worker together with the disposable captured when the consumer was created.
     */
    private void onPollResult(Scheduler.Worker randomWorker, final Disposable disposableKey, BehaviorSubject subject, PricesResult callbackResult) throws Exception {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "SDK ListPrices polling - Callback (UI thread)");

        randomWorker.schedule(() -> handlePollCallback(disposableKey, callbackResult, subject));
    }

    /**
     * The key is always the empty string from the combiner, so in practice this subscribes
     * whenever no filtered pipeline is active.
     */
    private void onConfigurationChanged(DayViewItineraryProcessor itineraryProcessor, String key) throws Exception {
        if (filterResultDisposable == null && key.isEmpty()) {
            // Subscribes only once; later configuration changes flow through the existing subscription
            subscribeFilteredItineraries(itineraryProcessor);
        }
    }

    /**
     * Called for every prices result, but it only starts the state stream if it is not already
     * running.
     */
    private void onUnfilteredResult(PricesResult result) throws Exception {
        if (itineraryStateDisposable == null) {
            subscribeItineraryState();
        }
    }

    /**
     * Pairs the configuration with stop option counts built from the result's items.
     */
    private EnrichedSortFilterConfiguration combineConfiguration(SortFilterConfiguration configuration, PricesResult result) throws Exception {
        OverallStopsCount stops = stopFilterFactory.buildStopOptions(result.getItems());
        return new EnrichedSortFilterConfiguration(configuration, stops);
    }

    private void emitFilteredItineraries(SortFilterState result) {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Sort&Filter filtered itinerary stream - onNext (Sorted & filtered stream worker)");
        filteredItinerariesSubject.onNext(result);
    }

    private void emitUnfilteredResult(PricesResult r) {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Endless unfiltered itinerary stream - onNext (Endless stream worker)");
        pricesResultSubject.onNext(r);
    }

    /**
     * Persistent filters can only switch flexible-tickets-only on, never off. A null configuration
     * passes through unchanged.
     */
    private SortFilterConfiguration applyPersistentFilters(SortFilterConfiguration configuration) {
        SortAndFilterPersistentFilters flexibleTicketsFilter = persistentFiltersHolder.getPersistentFilters();
        if (configuration != null && flexibleTicketsFilter != null && flexibleTicketsFilter.isFlexibleTicketsOnly()) {
            LogUtils.debugIf(false, "SortFilterMediatorImpl", "Persistent filter applied - isFlexibleTicketsOnly");
            configuration = configuration.changeFlexibleTicketsOnly(true);
        }
        return configuration;
    }

    /**
     * Derives every figure from the result's items through ItineraryUtil: the cheapest price per
     * stop category, the longest and shortest leg durations, the filtered airline list and the
     * airports. Completeness is copied from the result.
     */
    private ItineraryState buildItineraryState(PricesResult<ItineraryV3> cachedData, TripType tripType) {
        Collection<ItineraryV3> results = cachedData.getItems();
        Double directPrice = itineraryUtil.getMinPriceForStops(results, StopType.DIRECT);
        Double oneStopPrice = itineraryUtil.getMinPriceForStops(results, StopType.ONESTOP);
        Double twoOrMoreStopsPrice = itineraryUtil.getMinPriceForStops(results, StopType.TWOORMORESTOPS);
        Integer maxDuration = itineraryUtil.getLongestLegDuration(results);
        Integer minDuration = itineraryUtil.getShortestLegDuration(results);
        Collection<AirlinesAndAirportsModel> airlines = itineraryUtil.getAirlinesAndAirportsFiltered(results, false);
        Collection<AirlinesAndAirportsModel> airports = itineraryUtil.getAirlinesAndAirports(results);
        return new ItineraryState(
                cachedData.isComplete(),
                tripType,
                directPrice,
                oneStopPrice,
                twoOrMoreStopsPrice,
                minDuration,
                maxDuration,
                airlines,
                airports);
    }

    /**
     * Callbacks from a consumer whose disposable is no longer finalizingDisposable are ignored, so
     * results from an earlier search cannot overwrite the current one.
     */
    private void handlePollCallback(Disposable disposableKey, PricesResult pollResult, BehaviorSubject subject) {
        if (finalizingDisposable == disposableKey) {
            LogUtils.debugIf(false, "SortFilterMediatorImpl",
                    String.format("SDK ListPrices polling - Callback (Finalizing Thread) - hasResult: %s, isComplete: %s", pollResult.getItems() != null, pollResult.isComplete())
            );

            // Any non-null item collection, even an empty one, replaces the previous value as it
            // is.
            if (pollResult.getItems() != null) {
                LogUtils.debugIf(false, "SortFilterMediatorImpl", "SDK Finalizing result observable - onNext");
                subject.onNext(pollResult);
            } else if (subject.hasValue()) {
                // Without items in this poll, the previous items are rebroadcast with the new flags
                LogUtils.debugIf(false, "SortFilterMediatorImpl", "SDK Finalizing result observable - onNext - Rebroadcast with completion flag");
                // With no items in this poll, the previous items are re-emitted with the new
                // widgets, metadata and flags.
                subject.onNext(new PricesResult<>(((PricesResult) subject.getValue()).getItems(),
                        pollResult.getWidgets(), pollResult.getMetadata(), pollResult.isComplete(), pollResult.isPending(), pollResult.isFlagged()));
            } else {
                // With no previous value either, an empty list is sent, so downstream never
                // receives null items.
                subject.onNext(new PricesResult<>(new ArrayList<>(), pollResult.getWidgets(), pollResult.getMetadata(),
                        pollResult.isComplete(), pollResult.isPending(), pollResult.isFlagged()));
            }

            // After completion the private subject is terminated. Later onNext calls on it are
            // ignored by RxJava, and the forwarding subscription ends with onCompleted.
            if (pollResult.isComplete()) {
                LogUtils.debugIf(false, "SortFilterMediatorImpl", "SDK Finalizing result observable - onCompleted");
                subject.onComplete();
            }
        } else {
            LogUtils.debugIf(false, "SortFilterMediatorImpl", "SDK ListPrices polling - Callback - Subscription changed already");
        }
    }

    /**
     * The state and the screen state are emitted together. The screen shows content only once the
     * result is complete and shows loading otherwise.
     */
    private void emitItineraryState(ItineraryState r) {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Itinerary state stream - onNext (Itinerary state worker)");
        itineraryStateSubject.onNext(r);
        screenStateSubject.onNext(r.isComplete() ? ScreenState.CONTENT : ScreenState.LOADING);
    }

    private void emitFatalConfiguration() {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Fatal configuration stream - onNext (Fatal stream worker)");
        searchParametersSubject.onNext(parameters);
    }

    /**
     * Both values go out in the same task on configurationWorker, so successive configurations and
     * their loading flags arrive in order.
     */
    private void emitConfiguration(SortFilterConfiguration configuration, boolean loading) {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "Sort&Filter configuration stream - onNext (Configuration stream worker)");

        configurationSubject.onNext(configuration);
        loadingSubject.onNext(loading);
    }

    /**
     * If a result is already held, it is replaced by an emptied, flagged copy, so itineraries from
     * the old parameters disappear. The new parameters are then published on their own worker.
     */
    private void onParametersChanged() {
        LogUtils.debugIf(false, "SortFilterMediatorImpl", "New parameters accepted (UI thread) " + parameters.toString());

        if (pricesResultSubject.getValue() != null) {
            unfilteredWorker.schedule(() -> emitUnfilteredResult(PricesResult.withCompletion(pricesResultSubject.getValue())));
        }

        fatalConfigurationWorker.schedule(() -> emitFatalConfiguration()
        );
    }

    /**
     * Each prices result is mapped through itineraryMapper, combined with the latest configuration
     * and wrapped as a SortFilterResult with an empty LinkedHashMap. The processor sorts and
     * filters it, with loadingSubject as a second input.
     */
    private void subscribeFilteredItineraries(DayViewItineraryProcessor processor) {
        filterResultDisposable = processor.applySortAndFilter(
                Observable.combineLatest(configurationSubject, pricesResultSubject.map(this::fetchPrices),
                        (conf, r) -> {
                            return new SortFilterResult(new SortFilterState<>(r, new LinkedHashMap<>()), conf);
                        }
                ),
                loadingSubject
        )
                .observeOn(computationScheduler)
                .subscribe(this::onFilteredItineraries, this::onFilteredItinerariesError, () -> LogUtils.errorIf(false, "SortFilterMediatorImpl", "FATAL COMPLETE RESULT")
                );
    }

    /**
     * Maps every prices result to an ItineraryState through buildItineraryState and observes the
     * states on the computation scheduler.
     */
    private void subscribeItineraryState() {
        itineraryStateDisposable = pricesResultSubject.map(this::toItineraryState).observeOn(computationScheduler).subscribe(this::onItineraryState, this::onItineraryStateError, () -> LogUtils.errorIf(false, "SortFilterMediatorImpl", "FATAL COMPLETE STATE")
        );

    }

    private PricesResult fetchPrices(PricesResult r) throws Exception {
        return itineraryMapper.map(r);
    }

    @Override
    public SortAndFilterPersistentFilters getFlexibleTicketsFilter() {
        return persistentFiltersHolder.getPersistentFilters();
    }

    @Override
    public void setFlexibleTicketsFilter(SortAndFilterPersistentFilters filter) {
        persistentFiltersHolder.setPersistentFilters(filter);
    }

    /**
     * Returns the provider's default configuration, not the last accepted one that
     * getConfiguration returns.
     */
    @Override
    public SortFilterConfiguration getCurrentConfiguration() {
        return initialConfigurationProvider.getDefaultConfiguration();
    }

    /**
     * Expanding sets the filtered stop types to {ONESTOP, TWOORMORESTOPS}, which isExpanded
     * recognises, and collapsing sets an empty set. Either way the change goes through
     * applyConfiguration with loading set to true. Asking for the current state does nothing.
     */
    @Override
    public void setExpanded(boolean expanded) {
        if (isExpanded() != expanded) {
            Set<StopType> stopTypes = expanded ? Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(StopType.ONESTOP, StopType.TWOORMORESTOPS))) : Collections.emptySet();
            applyConfiguration(getConfiguration().changeStopsCount(stopTypes), true);
        }
    }

    /**
     * Null and empty collections count as no filter. A set maximum duration or any time filter is
     * enough to make this true.
     */
    @Override
    public boolean hasActiveFilters() {
        final SortFilterConfiguration configuration = getConfiguration();
        return configuration.getMaximumDuration() != null ||
                configuration.isAnyTimeFilterSet()
                || configuration.getFilteredStopTypes() != null && !configuration.getFilteredStopTypes().isEmpty()
                || configuration.getExcludedAirlines() != null && !configuration.getExcludedAirlines().isEmpty()
                || configuration.getExcludedAirports() != null && !configuration.getExcludedAirports().isEmpty();
    }

    @Override
    public SortFilterConfiguration getConfiguration() {
        return currentConfiguration;
    }

    @Override
    public SearchConfig getParameters() {
        return parameters;
    }

    /**
     * Persistent filters are merged before the equality check, so a configuration that only
     * differs by those flags can still count as a duplicate. Null and duplicate configurations are
     * dropped. Saving happens on the calling thread, while emission waits for configurationWorker.
     */
    @Override
    public void applyConfiguration(SortFilterConfiguration configuration, final boolean loading) {
        configuration = applyPersistentFilters(configuration);
        if (configuration != null && !configuration.equals(currentConfiguration)) {
            LogUtils.debugIf(false, "SortFilterMediatorImpl", "New configuration accepted (UI thread) " + configuration.toString());

            currentConfiguration = configuration;
            final SortFilterConfiguration finalConfiguration = configuration;

            initialConfigurationProvider.saveConfiguration(configuration);

            configurationWorker.schedule(() -> emitConfiguration(finalConfiguration, loading));
        }
    }

    /**
     * Requires parameters to be set, since the options depend on the trip type.
     */
    @Override
    public List<SortType> getSortTypes() {
        return sortOptionsProvider.sortOptionsFor(parameters.getTripType());
    }

    /**
     * Null or equal parameters are ignored. Any new parameters put the screen into loading, but
     * clearing results and publishing the parameters happen only for a specific route. The stored
     * value is parameters.copy() rather than the caller's object.
     */
    @Override
    public void setSearchParameters(SearchConfig parameters) {
        if (parameters != null && !parameters.equals(this.parameters)) {
            screenStateSubject.onNext(ScreenState.LOADING);
            this.parameters = parameters.copy();
            if (this.parameters.isSpecificRoute()) {
                onParametersChanged();
            }
        }
    }

    @Override
    public BehaviorSubject<ScreenState> getSortTypeSubject() {
        return screenStateSubject;
    }

    /**
     * True only for two or more filtered stop types without DIRECT. For example, {ONESTOP,
     * TWOORMORESTOPS} gives true, {DIRECT, ONESTOP} gives false and a single type gives false.
     */
    @Override
    public boolean isExpanded() {
        return (getConfiguration().getFilteredStopTypes() != null && getConfiguration().getFilteredStopTypes().size() > 1 &&
                !getConfiguration().getFilteredStopTypes().contains(StopType.DIRECT));
    }

    @Override
    public BehaviorSubject<PricesResult<ItineraryV3>> getItinerariesSubject() {
        return pricesResultSubject;
    }

    @Override
    public BehaviorSubject<SortFilterState<DayViewItinerary>> getFilteredItinerariesSubject() {
        return filteredItinerariesSubject;
    }

    /**
     * Writes straight to loadingSubject on the calling thread, unlike emitConfiguration.
     */
    @Override
    public void setLoading(boolean loading) {
        loadingSubject.onNext(loading);
    }

    /**
     * Each call sets the parameters without copying or comparing them and builds a fresh private
     * subject and worker. The previous finalizing subscription and poll worker are disposed. The
     * returned consumer carries its own disposable, so only the newest consumer's callbacks pass
     * handlePollCallback.
     */
    @Override
    public Consumer<PricesResult<ItineraryV3>> createItinerariesConsumer(SearchConfig parameters) {
        this.parameters = parameters;
        final BehaviorSubject<PricesResult> subject = BehaviorSubject.create();
        final Scheduler.Worker randomWorker = computationScheduler.createWorker();

        // Stops previous subscriptions
        if (finalizingDisposable != null) {
            finalizingDisposable.dispose();
        }
        if (pollWorker != null) {
            pollWorker.dispose();
        }
        pollWorker = randomWorker;

        final Disposable disposable = finalizingDisposable = subject.observeOn(computationScheduler).subscribe(this::onFinalizingResult, error -> LogUtils.debugIf(false, "SortFilterMediatorImpl", String.format("Finalizing Thread - onError - (Random worker): %s", error)), () -> LogUtils.debugIf(false, "SortFilterMediatorImpl", "Finalizing Thread - onCompleted - (Random worker)")
        );

        return callbackResult -> onPollResult(randomWorker, disposable, subject, callbackResult);
    }

    /**
     * Repeats the parameter change for a specific route: the shown results are emptied and the
     * current parameters are published again.
     */
    @Override
    public void reset() {
        if (parameters != null && parameters.isSpecificRoute()) {
            onParametersChanged();
        }
    }

    @Override
    public boolean hasFlexibleTicketsOnly() {
        return initialConfigurationProvider.hasFlexibleTicketsOnly();
    }

    @Override
    public boolean isRememberMyFilters() {
        return initialConfigurationProvider.isRememberMyFiltersEnabled();
    }

    @Override
    public void setRememberMyFilters(boolean rememberMyFilters) {
        initialConfigurationProvider.setRememberMyFiltersEnabled(rememberMyFilters);
    }

    @Override
    public BehaviorSubject<ItineraryState> getFilterStateSubject() {
        return itineraryStateSubject;
    }

    @Override
    public PublishSubject<SearchConfig> getSearchParametersSubject() {
        return searchParametersSubject;
    }

    @Override
    public BehaviorSubject<Boolean> getLoadingSubject() {
        return loadingSubject;
    }

}
