/*
 * Runs the home-screen list of recent searches and price alerts for an attached HomeView.
 * subscribeToView wires up the view's event streams. Picking an item that has a price alert
 * deletes the alert. Picking one without an alert stores it as pending, and the enabled and
 * loading streams later create an alert from it, or ask for login first. Item clicks and group
 * navigation open the flights day view with a SearchConfig built from the item. aggregatedSearches
 * caches the last list, and selectedContent marks the item being saved so reloads keep showing it
 * as saved until its request finishes.
 */
package net.brasaro.home.contract

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.parsing.SearchParamParser
import net.brasaro.go.flights.searchhistory.SearchSource
import net.brasaro.go.flights.search.model.SearchParams2
import net.brasaro.go.flights.search.model.SearchItemGroup
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler
import net.brasaro.go.platform.flights.pojo.stored.PlaceMapper
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.pricealerts.R
import net.brasaro.pricealerts.contract.PriceAlertFilters
import net.brasaro.pricealerts.contract.PriceAlertsManager
import net.brasaro.pricealerts.tracking.PriceAlertTracker
import net.brasaro.schemas.Apps
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.util.log.LogUtils
import android.util.Log

class RecentSearchesPresenter(private val priceAlertsDataHandler: PriceAlertsManager,
                              private val schedulerProvider: SchedulerProvider,
                              private val stringResources: StringResources,
                              private val sdkPrimitiveModelConverter: SearchParamParser,
                              private val aggregatedPriceAlertsRecentSearchesDataHandler: SearchSource,
                              private val authStateProvider: AuthStateProvider,
                              private val authStateStream: Observable<AuthInfo>,
                              private val passengerConfigurationProvider: PassengerConfigurationProvider,
                              private val flightsPushCampaignAnalyticsHandler: FlightsPushCampaignAnalyticsHandler,
                              private val miniEventsLogger: MiniEventsLogger) : ViewAttachmentPresenter<HomeView>() {
    /**
     * Each Disposable holds only the latest request of its kind; the matching method disposes the
     * previous one before starting another, so an older reload, create or delete cannot deliver
     * results after a newer one starts.
     */
    private var removeSubscription: Disposable? = null
    private var recentSearchesSubscription: Disposable? = null
    private var createSubscription: Disposable? = null
    /**
     * Item whose alert is being created or removed; while non-null, loadRecentSearches flags its
     * equal in each freshly loaded list as saved, and every request callback resets it to null.
     */
    private var selectedContent: SearchParams2? = null
    /**
     * Item picked without a price alert, waiting for createPriceAlert; it is not cleared after
     * use, so a later enabled emission reuses it.
     */
    private var pendingContent: SearchParams2? = null
    /**
     * Direct-only choice remembered when login is required, so a later enabled emission retries
     * createPriceAlert with the same flag.
     */
    private var directOnly = false
    private val LOG_TAG = "RecentSearchesWidget"
    /**
     * Holds the view-stream and auth-stream subscriptions; onViewDetached clears rather than
     * disposes it, so a later subscribeToView can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Last list sent to the view; renderSearches always shows this list, so methods that only flip
     * isSavedSearch re-render without reloading.
     */
    private val aggregatedSearches: MutableList<SearchItemGroup> = ArrayList()

    /**
     * Restarts the data-source stream. Each emitted list replaces aggregatedSearches and is
     * rendered on the main scheduler. On error the list is emptied and rendered, so the view drops
     * stale items.
     */
    private fun loadRecentSearches() {
        recentSearchesSubscription?.dispose()
        recentSearchesSubscription = aggregatedPriceAlertsRecentSearchesDataHandler.observeResults()
                .subscribeOn(schedulerProvider.computationScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .map { aggregatedPriceAlertRecentSearches: List<SearchItemGroup> ->
                    if (selectedContent != null) {
                        // Matching uses SearchParams2 equality, and the flag is set on the emitted
                        // objects themselves before they are cached.
                        for (aggregatedContent in aggregatedPriceAlertRecentSearches) {
                            for (configuration in aggregatedContent.items) {
                                configuration?.let { item ->
                                    if (item == selectedContent) {
                                        item.isSavedSearch = true
                                    }
                                }
                            }
                        }
                    }
                    aggregatedPriceAlertRecentSearches }
                .subscribe({ aggregatedPriceAlertRecentSearches: List<SearchItemGroup> ->
                    aggregatedSearches.clear()
                    aggregatedSearches.addAll(aggregatedPriceAlertRecentSearches)
                    renderSearches()
                    LogUtils.debug(LOG_TAG, "AGGREGATED= $aggregatedPriceAlertRecentSearches") }
                ) { throwable: Throwable ->
                    SkyErrorEvent.logError(throwable, ErrorSeverity.High, LOG_TAG, "AggregatedPriceAlertRecentSearches")
                    aggregatedSearches.clear()
                    renderSearches()
                    LogUtils.debug(LOG_TAG, "AGGREGATED= $throwable") }
    }

    /**
     * Reports errors from the view streams as an ERROR mini event for the home-screen component,
     * carrying the exception's class name, its stack trace and its message when it is non-null.
     */
    private fun logError(throwable: Throwable) {
        miniEventsLogger.logMiniEvent(
                Apps.LogMessage.newBuilder().apply {
                    severity = Apps.LogMessage.Severity.ERROR
                    component = Apps.Component.HOME_SCREEN
                    throwable.message?.let { message = it }
                    exceptionBuilder.apply {
                        throwable.message?.let {
                            message = it
                        }
                        name = throwable.javaClass.simpleName
                        stacktrace = Log.getStackTraceString(throwable)
                    }
                }.build()
        )
    }

    /**
     * Creates an alert for pendingContent with passenger counts taken from
     * passengerConfigurationProvider rather than from the stored search.
     */
    private fun createPriceAlert(directOnly: Boolean) {
        // When not logged in, no alert is created on this call; the flag is stored and the login
        // screen is opened instead.
        if (!authStateProvider.isLoggedIn()) {
            this.directOnly = directOnly
            view?.trackPriceAlert(PriceAlertTracker.PriceAlertAction.REQUEST_LOGIN, null)
            view?.showIdentity(LoginEntryPoint.PRICE_ALERTS_FLIGHTS)
            return
        }
        // Nothing picked yet, so the call is a no-op.
        if (pendingContent == null) {
            return
        }
        val tempContent = pendingContent
        val search = tempContent!!.search
        // Shown as saved before the request starts; if building the config fails, the flag and
        // selectedContent are rolled back and the list is re-rendered.
        tempContent.isSavedSearch = true
        selectedContent = tempContent
        renderSearches()
        var config: SearchConfig? = null
        try {
            // Any exception here, including the NullPointerException from a null search, lands in
            // the catch block below.
            config = SearchConfig.ofLegs(search!!.legs, search.tripType, passengerConfigurationProvider.adults,
                    passengerConfigurationProvider.children, passengerConfigurationProvider.infants,
                    sdkPrimitiveModelConverter.parseCabinClass(search.cabinClass))
        } catch (e: Exception) {
            tempContent.isSavedSearch = false
            selectedContent = null
            renderSearches()
            // Returns early when no view is attached, so the failure message is shown only to an
            // attached view.
            view ?: return
            view?.showMessage(stringResources.getString(R.string.key_pricealert_unabletocreatepricealert))
            return
        }
        val requestedSearchConfig = config
        createSubscription?.dispose()
        view?.trackPriceAlert(PriceAlertTracker.PriceAlertAction.CREATE, null)
        // Success and failure both reload the list and clear selectedContent, so the saved state
        // finally shown comes from the data source rather than the optimistic flag.
        createSubscription = priceAlertsDataHandler.createPriceAlert(config!!, PriceAlertFilters(isDirect = directOnly))
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({ priceAlertKey ->
                    requestedSearchConfig?.run {
                        // Push-campaign analytics run only on success, with the config that was
                        // sent.
                        flightsPushCampaignAnalyticsHandler.onPriceAlerCreated(requestedSearchConfig)
                    }
                    loadRecentSearches()
                    selectedContent = null
                    this.view?.trackPriceAlert(PriceAlertTracker.PriceAlertAction.CREATED, priceAlertKey)
                    this.view?.showMessage(stringResources.getString(R.string.key_pricealert_subscribedtopricealert))
                }) { throwable: Throwable ->
                    SkyErrorEvent.logError(throwable, ErrorSeverity.High, LOG_TAG, "PriceAlertPushSubscription")
                    loadRecentSearches()
                    selectedContent = null
                    view?.showPriceAlertError(PriceAlertTracker.PriceAlertAction.CREATE, throwable)
                    view?.showMessage(stringResources.getString(R.string.key_pricealert_unabletocreatepricealert))
                }
    }

    /**
     * Removes the alert keyed by the item's price-alert searchKey; it throws before any request if
     * priceAlert or searchKey is null.
     */
    private fun removePriceAlert(aggregatedContent: SearchParams2) {
        // The item stays marked as saved and selected until the delete finishes and the reload
        // brings its real state.
        aggregatedContent.isSavedSearch = true
        selectedContent = aggregatedContent
        renderSearches()
        removeSubscription?.dispose()
        val searchUUID =  aggregatedContent.priceAlert!!.searchKey
        view?.trackPriceAlert(PriceAlertTracker.PriceAlertAction.REMOVE, searchUUID)
        removeSubscription = priceAlertsDataHandler.deletePriceAlert(searchUUID!!)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({ searchUUID ->
                    loadRecentSearches()
                    selectedContent = null
                    view?.trackPriceAlert(PriceAlertTracker.PriceAlertAction.REMOVED, searchUUID)
                    view?.showMessage(stringResources.getString(R.string.key_pricealert_unsubscribedfrompricealert))
                }) { throwable: Throwable ->
                    SkyErrorEvent.logError(throwable, ErrorSeverity.High, LOG_TAG, "PriceAlertRemoveSubscription")
                    loadRecentSearches()
                    selectedContent = null
                    view?.showPriceAlertError(PriceAlertTracker.PriceAlertAction.REMOVE, throwable)
                    view?.showMessage(stringResources.getString(R.string.key_pricealert_unabletoremovepricealert))
                }
    }

    /**
     * Builds the config from the first non-null source, in the order search, priceAlert,
     * storedConfig; when all three are null, nothing opens.
     */
    private fun navigateToDayView(aggregatedContent: SearchParams2) {
        val search = aggregatedContent.search
        var config: SearchConfig? = null
        val isWatchedAfterResults: Boolean
        if (search != null) {
            // Passenger counts here come from the stored search itself, unlike createPriceAlert.
            config = SearchConfig.ofLegs(search.legs, search.tripType, search.adults, search.children, search.infants,
                    sdkPrimitiveModelConverter.parseCabinClass(search.cabinClass))
            isWatchedAfterResults = false
        } else if (aggregatedContent.priceAlert != null) {
            val priceAlert = aggregatedContent.priceAlert
            // Only the price-alert source sets isWatchedAfterResults, copying its direct-only
            // flag; the other sources pass false.
            isWatchedAfterResults = priceAlert!!.isDirectOnly

            config = SearchConfig.ofPlaces(priceAlert.originPlace, priceAlert.destinationPlace,
                    priceAlert.isReturnTrip, priceAlert.outboundDate, priceAlert.returnDate,
                    priceAlert.adults, priceAlert.children, priceAlert.infants, priceAlert.cabinClass)
        } else if (aggregatedContent.storedConfig != null) {
            val storedConfig = aggregatedContent.storedConfig!!
            // Origin, destination and outbound date come from the first leg, so this needs at
            // least one leg whose date is non-null.
            val originPlace = PlaceMapper.mapToPlace(storedConfig.legs[0].origin)
            val destinationPlace = PlaceMapper.mapToPlace(storedConfig.legs[0].destination)
            val isDirectOnly = storedConfig.legs.size > 1
            val outboundDate = storedConfig.legs[0].date!!.toSkyDate()
            var returnDate: SkyDate? = null
            // Example: with one leg, returnDate stays null and the third ofPlaces argument is
            // false; with two legs it is true, and returnDate is set only if the second leg has a
            // date.
            if (storedConfig.legs.size > 1) {
                storedConfig.legs[1].date?.let {
                    returnDate = it.toSkyDate()
                }
            }

            config = storedConfig.run {
                SearchConfig.ofPlaces(originPlace, destinationPlace, isDirectOnly, outboundDate, returnDate, adults, children, infants, cabinClass.mapFromStored())
            }
            isWatchedAfterResults = false
        } else {
            isWatchedAfterResults = false
        }

        if (config == null) return
        // The route parameter carries the config and isWatchedAfterResults; the other slots are
        // fixed at null or false.
        view?.openFlightsDayView(LegacyFlightsDayViewNavigationParam(config, null, null, isWatchedAfterResults, false, false))
    }


    private fun renderSearches() {
        view?.showItems(aggregatedSearches)
    }

    /**
     * Expects the view to be attached; with no view, only the initial reload runs. Each call adds
     * new subscriptions, so calling it twice without a detach doubles every handler.
     */
    fun subscribeToView() {
        view?.run {
            compositeDisposable.add(observeSelectedItems()
                    .subscribe({ aggregatedContent: SearchParams2? ->
                        if (aggregatedContent?.priceAlert != null) {
                            removePriceAlert(aggregatedContent)
                        } else {
                            // An emitted null would throw here; the stored item is used later,
                            // when the enabled or loading stream calls createPriceAlert.
                            pendingContent = aggregatedContent!!
                            view?.refresh()
                        }
                    }, CallbackConsumer(this@RecentSearchesPresenter::logError)))

            compositeDisposable.add(observeItems()
                    .subscribe({ aggregatedContent: SearchParams2? ->
                        navigateToDayView(aggregatedContent!!)
                    }, CallbackConsumer(this@RecentSearchesPresenter::logError)))

            compositeDisposable.add(observeNavigation()
                    .subscribe({ group: SearchItemGroup? ->
                        // Handle only the first item
                        if (group != null && group.items != null && group.items.size > 0) {
                            val firstContent = group.items[0]
                            // The cast throws if the first item is not a SearchParams2.
                            navigateToDayView(firstContent as SearchParams2)
                        }
                    }, CallbackConsumer(this@RecentSearchesPresenter::logError)))

            compositeDisposable.add(observeEnabled()
                    .subscribe({ enable: Boolean? ->
                        if (enable?:false) {
                            createPriceAlert(directOnly)
                        }
                    }, CallbackConsumer(this@RecentSearchesPresenter::logError)))

            compositeDisposable.add(observeLoading()
                    .subscribe({
                        shouldShowLoading: Boolean? ->
                        createPriceAlert(shouldShowLoading?:false)
                    }, CallbackConsumer(this@RecentSearchesPresenter::logError)))

            // Reloads the list on sign-out and ignores other auth states; this subscription has no
            // error handler.
            compositeDisposable.add(authStateStream.subscribe { state ->
                if(state.authType == AuthState.UNAUTHENTICATED) {
                    loadRecentSearches()
                }
            })

        }
        // Runs on every call, whether or not a view is attached.
        loadRecentSearches()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // The create and remove subscriptions are not disposed here, so requests already in flight
        // still run their callbacks, which reach the view only through view?.
        recentSearchesSubscription?.dispose()
        compositeDisposable.clear()
    }
}
