/*
 * Shows the home screen's recent searches merged with price alerts, and lets the user open one in
 * day view or add or remove a price alert on it. The aggregated list is loaded off the main thread
 * into a cached snapshot. Each refresh replaces the snapshot, emits on
 * recentSearchesVisiblityChanged when it flips between empty and non-empty, and redraws the view.
 * Adding an alert is two-step: a click stores the content and asks the host fragment to confirm,
 * then onPriceAlertRequested pushes it, or sends the user to login first and finishes in
 * onSuccessfulLogin. While a push or removal runs, loadingPriceAlert marks that item so any reload
 * keeps showing it as loading.
 */
package net.brasaro.go.newhome.presenter.recentsearch

import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.go.R
import net.brasaro.go.core.instrumentation.event.InstrumentationEvent
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.go.core.tid.TidForceStart
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter
import net.brasaro.go.platform.flights.analytics.FlightsErrorEvent
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters
import net.brasaro.go.platform.flights.pojo.stored.GoStoredLeg
import net.brasaro.go.platform.flights.util.pricetracking.PriceSource
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker
import net.brasaro.go.platform.flights.util.pricetracking.trackedprice.ScalarTrackedPrice
import net.brasaro.pricealerts.PriceAlertsDataHandler
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.travellerid.core.LogoutCause
import net.brasaro.travellerid.core.LogoutObserver
import net.brasaro.travellerid.core.TravellerIdentity
import net.brasaro.utilities.SLOG

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Besides acting as the view's presenter, it registers itself as a logout observer while a view is
 * attached so the list is reloaded for the signed-out state.
 */
class RecentSearchPresenter(
    private val aggregatedPriceAlertsRecentSearchesDataHandler: AggregatedPriceAlertsRecentSearchesDataHandler,
    private val instrumentationEventBus: InstrumentationEventBus,
    private val travellerIdentity: TravellerIdentity,
    private val priceAlertsDataHandler: PriceAlertsDataHandler,
    private val localizationManager: LocalizationManager,
    private val sdkPrimitiveModelConverter: SdkPrimitiveModelConverter,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val flightsPushCampaignAnalyticsHandler: FlightsPushCampaignAnalyticsHandler,
    private val priceTracker: PriceTracker
) : AbstractPresenterBase<RecentSearchPresenter.RecentSearchView>(), LogoutObserver {

    /**
     * Implemented by the screen hosting the list, for the two actions that need it rather than the
     * view: the login redirect and the add-alert confirmation.
     */
    interface RecentSearchesHostFragment {
        fun navigateToLogin(param: ProfileNavigationParam)
        fun showAddPriceAlertConfirmation()
    }

    /**
     * Receives the list to draw, day view navigation requests, analytics events keyed by string
     * resource id with optional context, and toast messages.
     */
    interface RecentSearchView {
        fun displayRecentSearches(recentSearches: List<AggregatedPriceAlertRecentSearch>)
        fun navigateToDayView(params: FlightsDayViewNavigationParam)
        fun sendAnalyticsEvent(analyticsNameId: Int, context: Map<String, Any>?=null)
        fun showPriceAlertToast(message: String)
    }

    companion object {
        private const val TAG = "NewHomePresenter"
    }

    /**
     * Stays null until takeFragment is called, and every use is a null-safe call, so login
     * redirects and confirmations do nothing before then.
     */
    private var fragment: RecentSearchesHostFragment? = null
    /**
     * Holds the last loaded list, replaced as a whole by updateRecentSearches, and is the list
     * passed to the view on every redraw.
     */
    private val recentSearches = ArrayList<AggregatedPriceAlertRecentSearch>()
    /**
     * Emits null as a bare signal only when the list switches between empty and non-empty, not on
     * every reload.
     */
    val recentSearchesVisiblityChanged = PublishSubject.create<Void>()
    /**
     * Content whose alert toggle was clicked, kept until the user confirms and pushPriceAlert
     * reads it; it is not cleared after the push.
     */
    private var aggregatedContentForPriceAlertPush: AggregatedContent? = null
    /**
     * The item with a push or delete in flight, matched by equals against freshly loaded items so
     * a reload does not lose its loading state.
     */
    private var loadingPriceAlert: AggregatedContent? = null
    private var aggregatedDataSubscription: Subscription? = null
    private var priceAlertPushSubscription: Subscription? = null
    private var priceAlertRemoveSubscription: Subscription? = null
    /**
     * Remembers the direct-only choice made before a login redirect, so onSuccessfulLogin can
     * finish the push with the same filter.
     */
    private var directOnlyRequested: Boolean = false

    fun takeFragment(fragment: RecentSearchesHostFragment) {
        this.fragment = fragment
    }

    /**
     * Only redraws the cached list; fetching starts through loadRecentSearches, a logout, or the
     * end of a push or removal.
     */
    override fun onTakeView() {
        visualizeRecentSearches()
        travellerIdentity.subscribeLogoutObserver(this)
    }

    /**
     * Cancels the pending aggregated load and stops listening for logouts, matching the
     * registration in onTakeView.
     */
    override fun onDropView() {
        aggregatedDataSubscription?.unsubscribe()
        travellerIdentity.unsubscribeLogoutObserver(this)
    }

    fun loadRecentSearches() {
        getRecentSearchesAndPriceAlerts()
    }

    /**
     * Returns a copy, so callers cannot change the presenter's list.
     */
    fun getRecentSearches(): List<AggregatedPriceAlertRecentSearch> {
        return recentSearches.toList()
    }

    fun isRecentSearchVisible(): Boolean {
        return recentSearches.size > 0
    }

    /**
     * Works as a toggle: content that already has an alert is deleted right away, while content
     * without one waits for the host's confirmation.
     */
    fun onPriceAlertClick(aggregatedContent: AggregatedContent) {
        if (aggregatedContent.priceAlert != null) {
            removePriceAlert(aggregatedContent)
        } else {
            this.aggregatedContentForPriceAlertPush = aggregatedContent
            fragment?.showAddPriceAlertConfirmation()
        }
    }

    fun onRecentSearchContentClick(aggregatedContent: AggregatedContent) {
        requestDayViewNavigation(aggregatedContent)
    }

    /**
     * Opens the first content entry of the group; a null group or an empty list is ignored.
     */
    fun onRecentSearchItemClick(aggregatedPriceAlertRecentSearch: AggregatedPriceAlertRecentSearch?) {
        if (aggregatedPriceAlertRecentSearch != null && aggregatedPriceAlertRecentSearch.aggregatedContentList != null && aggregatedPriceAlertRecentSearch.aggregatedContentList.size > 0) {
            requestDayViewNavigation(aggregatedPriceAlertRecentSearch.aggregatedContentList[0])
        }
    }

    /**
     * Resumes the push interrupted by the login redirect, using the filter saved before it.
     */
    fun onSuccessfulLogin() {
        pushPriceAlert(directOnlyRequested)
    }

    fun onPriceAlertRequested(isDirect: Boolean) {
        pushPriceAlert(isDirect)
    }

    fun onPriceAlertCancelled() {
        view?.sendAnalyticsEvent(R.string.analytics_name_price_alert_cancelled)
    }

    override fun onLogout(provider: String?, cause: LogoutCause?) {
        getRecentSearchesAndPriceAlerts()
    }

    /**
     * Unsubscribing first means only the latest request can deliver, so an earlier, slower load
     * cannot overwrite newer data.
     */
    private fun getRecentSearchesAndPriceAlerts() {
        aggregatedDataSubscription?.unsubscribe()

        aggregatedDataSubscription = aggregatedPriceAlertsRecentSearchesDataHandler.getAggregatedPriceAlertsRecentSearches()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map { aggregatedPriceAlertRecentSearches: List<AggregatedPriceAlertRecentSearch?> ->
                    // Keep the loading state of the price alert currently being pushed or removed
                    if (loadingPriceAlert != null) {
                        // Example: if the removal of an alert on search B is in flight and a
                        // logout reload arrives, B's matching content is flagged as loading again
                        // before display.
                        for (aggregatedPriceAlertRecentSearch: AggregatedPriceAlertRecentSearch? in aggregatedPriceAlertRecentSearches) {
                            for (aggregatedContent: AggregatedContent? in aggregatedPriceAlertRecentSearch!!.aggregatedContentList) {
                                if (aggregatedContent != null && aggregatedContent.equals(loadingPriceAlert)) {
                                    aggregatedContent.setIsLoading(true)
                                }
                            }
                        }
                    }
                    return@map aggregatedPriceAlertRecentSearches
                }.subscribe(Action1 { loadedSearches ->
                    updateRecentSearches(loadedSearches.filterNotNull())
                    SLOG.d(TAG, "AGGREGATED= " + loadedSearches)
                }, Action1 { error ->
                    FlightsErrorEvent.throwWithSeverity(error, ErrorSeverity.High, TAG)
                    updateRecentSearches(emptyList())
                    SLOG.d(TAG, "AGGREGATED= " + error)
                })

    }

    private fun updateRecentSearches(newList: List<AggregatedPriceAlertRecentSearch>) {
        // Example: going from 0 to 3 items emits a visibility change, going from 2 to 5 does not,
        // and the view is redrawn in both cases.
        val wasVisible = isRecentSearchVisible()
        recentSearches.clear()
        recentSearches.addAll(newList)

        if (wasVisible != isRecentSearchVisible()) {
            recentSearchesVisiblityChanged.onNext(null)
        }

        visualizeRecentSearches()
    }

    private fun pushPriceAlert(directOnly: Boolean) {
        // Without a login, the direct-only choice is saved and the user is sent to login; the
        // stored content is kept, so the push can be retried afterwards.
        if (!travellerIdentity.isLoggedIn) {
            directOnlyRequested = directOnly
            view?.sendAnalyticsEvent(R.string.analytics_name_price_alert_request_login)
            fragment?.navigateToLogin(ProfileNavigationParam(TidForceStart.None, true))
            return
        }

        val aggregatedContent = aggregatedContentForPriceAlertPush
        // If no content was stored by onPriceAlertClick, nothing is pushed and no feedback is
        // shown.
        if (aggregatedContent != null) {
            val flightSearch = aggregatedContent.flightSearch

            // The item is flagged and redrawn before the request is built, so the spinner appears
            // immediately.
            aggregatedContent.setIsLoading(true)
            loadingPriceAlert = aggregatedContent
            visualizeRecentSearches()

            val searchConfig: SearchConfig
            try {
                // Passenger counts come from the current passenger configuration, not from the
                // stored search; the cabin class is mapped to the SDK enum by name.
                searchConfig = SearchConfig.newInstance(flightSearch.legs,
                        flightSearch.tripType,
                        passengerConfigurationProvider.passengerConfig.adults,
                        passengerConfigurationProvider.passengerConfig.children,
                        passengerConfigurationProvider.passengerConfig.infants,
                        CabinClass.valueOf(sdkPrimitiveModelConverter.toCabinClass(flightSearch.cabinClass).name))
            } catch (e: Exception) {
                // Building the config failed, so the loading state is rolled back and an error
                // toast is shown before anything is sent.
                aggregatedContent.setIsLoading(false)
                loadingPriceAlert = null
                visualizeRecentSearches()
                view?.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unabletocreatepricealert))
                return
            }

            // A push that is still running is cancelled, so only the latest request's outcome
            // reaches the screen.
            priceAlertPushSubscription?.unsubscribe()
            view?.sendAnalyticsEvent(R.string.analytics_name_event_create_price_alert)

            priceAlertPushSubscription = priceAlertsDataHandler.pushPriceAlert(
                    searchConfig,
                    PriceAlertFilters(directOnly))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<String> {
                        flightsPushCampaignAnalyticsHandler.onPriceAlerCreated(SearchConfigContractConverter.toContract(searchConfig))
                        // The reload is requested before loadingPriceAlert is cleared, but its
                        // results are delivered later through the main thread, after the field is
                        // null, so the refreshed item comes back without the loading flag.
                        getRecentSearchesAndPriceAlerts()

                        loadingPriceAlert = null

                        view?.sendAnalyticsEvent(R.string.analytics_name_price_alert_created, mapOf(Pair("IsDirectOnly", directOnly.toString())))
                        view?.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_subscribedtopricealert))
                    },
                            Action1<Throwable> { t ->
                                FlightsErrorEvent.throwWithSeverity(t, ErrorSeverity.High, TAG)

                                // Reloading after a failure also restores the item's real state,
                                // since the stored content object still has its loading flag set.
                                getRecentSearchesAndPriceAlerts()

                                loadingPriceAlert = null
                                view?.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unabletocreatepricealert))
                            })
        }
    }

    /**
     * Mirrors pushPriceAlert: flag and redraw first, then delete by the alert's id, and on either
     * outcome reload, clear the loading marker and toast.
     */
    private fun removePriceAlert(aggregatedContent: AggregatedContent) {
        aggregatedContent.setIsLoading(true)
        loadingPriceAlert = aggregatedContent
        visualizeRecentSearches()

        priceAlertRemoveSubscription?.unsubscribe()
        view?.sendAnalyticsEvent(R.string.analytics_name_event_disable_price_alert)

        // Callers reach this only when priceAlert is non-null, which the id lookup relies on.
        priceAlertRemoveSubscription = priceAlertsDataHandler.deletePriceAlert(aggregatedContent.priceAlert.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action1<String> {
                            getRecentSearchesAndPriceAlerts()

                            loadingPriceAlert = null

                            view?.sendAnalyticsEvent(R.string.analytics_name_price_alert_removed)
                            view?.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unsubscribedfrompricealert))
                        },
                        Action1<Throwable> { t ->
                            FlightsErrorEvent.throwWithSeverity(t, ErrorSeverity.High, TAG)

                            getRecentSearchesAndPriceAlerts()

                            loadingPriceAlert = null

                            view?.showPriceAlertToast(localizationManager.getLocalizedString(R.string.pricealert_unabletoremovepricealert))
                        })
    }

    /**
     * Builds the search from the first available source, checked in this order: the stored flight
     * search, then the price alert, then the stored search config; content with none of them is
     * ignored.
     */
    private fun requestDayViewNavigation(aggregatedContent: AggregatedContent) {
        var isDirect = false
        val searchConfig: SearchConfig?

        if (aggregatedContent.flightSearch != null) {
            val flightSearch = aggregatedContent.flightSearch

            searchConfig = SearchConfig.newInstance(flightSearch.legs, flightSearch.tripType, flightSearch.adults, flightSearch.children, flightSearch.infants,
                    CabinClass.valueOf(sdkPrimitiveModelConverter.toCabinClass(flightSearch.cabinClass).name))
        } else if (aggregatedContent.priceAlert != null) {
            val alert = aggregatedContent.priceAlert

            // Only alert-based content can carry the direct-only flag into day view; the other
            // sources always pass false.
            isDirect = alert.isDirect

            searchConfig = SearchConfig.newInstance(
                    alert.originPlace,
                    alert.destinationPlace,
                    alert.isRetour,
                    alert.outboundDate,
                    alert.inboundDate,
                    alert.adults,
                    alert.children,
                    alert.infants,
                    alert.cabinClass
            )
        } else if (aggregatedContent.searchConfigStorage != null) {
            val config = aggregatedContent.searchConfigStorage

            // The first leg supplies origin, destination and outbound date, and its entries are
            // cast to GoStoredLeg.
            val origin = PlaceConverterFromStoredToSdk().convert((config.legs[0] as GoStoredLeg).origin)
            val destination = PlaceConverterFromStoredToSdk().convert((config.legs[0] as GoStoredLeg).destination)
            // Example: a config with two legs becomes a return trip with its inbound date from the
            // second leg; with one leg it is one-way with no inbound date.
            val returning = config.legs.size > 1
            val outDate = SearchConfigContractConverter.fromContract((config.legs[0] as GoStoredLeg).date?.toSkyDate())
            val inDate = if (config.legs.size > 1) SearchConfigContractConverter.fromContract((config.legs[1] as GoStoredLeg).date?.toSkyDate()) else null
            val adults = config.adults
            val children = config.children
            val infants = config.infants
            val cabinClass = config.cabinClass

            searchConfig = SearchConfig.newInstance(origin, destination, returning, outDate, inDate, adults, children, infants, CabinClass.valueOf(cabinClass.name))
        } else {
            searchConfig = null
        }

        if (searchConfig == null) {
            return
        }

        // Tracking happens before navigation and only matters for alert-backed content, because
        // trackPriceAccuracy ignores a null alert.
        trackPriceAccuracy(aggregatedContent.priceAlert)

        view?.navigateToDayView(FlightsDayViewNavigationParam(searchConfig, null, isDirect, false))
    }

    /**
     * Records the alert's last known price as a price-alert sourced price for later accuracy
     * tracking; an alert without a last price is skipped.
     */
    private fun trackPriceAccuracy(priceAlert: PriceAlert?) {
        if (priceAlert == null) return

        val lastPrice = priceAlert.lastPrice ?: return

        priceTracker.trackPrice(ScalarTrackedPrice(
                priceAlert.originPlace,
                priceAlert.destinationPlace,
                priceAlert.outboundDate,
                priceAlert.inboundDate,
                priceAlert.isRetour,
                priceAlert.cabinClass,
                priceAlert.marketCode,
                priceAlert.currency.code,
                PriceSource.PriceAlert,
                lastPrice))
    }

    /**
     * Every redraw, including one with an unchanged or empty list, also sends the loaded
     * instrumentation event.
     */
    private fun visualizeRecentSearches() {
        view?.displayRecentSearches(recentSearches)
        instrumentationEventBus.sendEvent(InstrumentationEvent("Recent Searches Loaded"))
    }

}
