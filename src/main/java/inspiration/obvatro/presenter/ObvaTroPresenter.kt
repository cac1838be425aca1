/*
 * Drives a flight inspiration feed for one search: it fetches flexible-destination results from
 * the repository, turns them into list items, and pushes them to the attached view with a styled
 * subtitle describing the trip-type and stop filters. refresh() is the entry point; it fetches
 * when no result is cached and otherwise rebuilds items from the cached result.
 * updateSearchFilters() changes trip type or direct-only, stores the trip type and fetches again.
 * The search config, filters, cached result and reference quote survive through
 * onSaveInstanceState() and restoreState(). The pending fetch is held in a CompositeDisposable
 * that is cleared on attach, on exit scope and whenever loadTopDeals() runs with a feed view
 * present.
 */
package inspiration.obvatro.presenter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import net.brasaro.app.deeplinking.TopDealsDeeplink
import net.brasaro.app.entity.flights.inspiration.FlightsExploreNavigationParam
import net.brasaro.app.di.navigation.ExploreHomeNavigator
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.R
import net.brasaro.go.core.adapter.ResultsAdapter
import net.brasaro.go.inspiration.ui.InspirationFeedView
import net.brasaro.go.searchfragment.SearchFragmentBase
import net.brasaro.go.inspiration.model.bundle.QuoteData
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem
import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult
import net.brasaro.go.inspiration.service.obvatro.ObvaTroRepository
import net.brasaro.go.common.presenter.ViewContextPresenter
import net.brasaro.schemas.Apps
import net.brasaro.schemas.Destinations
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.text.TextFactory
import retrofit2.Response

class ObvaTroPresenter(
    private var searchConfig: SearchConfig,
    private var referenceQuote: QuoteData?,
    private var directOnly: Boolean,
    private val schedulerProvider: SchedulerProvider,
    private val obvaTroResultHandler: ObvaTroRepository,
    private val tripTypeStorage: Storage<String>,
    private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
    private val flightsTopDealsDeeplinkGenerator: TopDealsDeeplink,
    private val localisationAttributorFactory: TextFactory,
    exploreFunnelNavigator: ExploreHomeNavigator,
    private val errorEventFactory: ErrorEventFactory<out ErrorEvent>,
    private val flightSearchEventLogger: FlightSearchEventLogger,
    private val miniEventsLogger: MiniEventsLogger,
    private val stringResources: StringResources,
    private val deeplinkUtils: DeeplinkUtils
) : ViewContextPresenter<SearchFragmentBase>(), DeeplinkContextHandler {
    /**
     * Holds the subscription from loadFixDestinations(); cancelRequests() clears it, which
     * disposes that subscription so its callbacks no longer run.
     */
    private val disposables = CompositeDisposable()
    /**
     * Body of the last successful fetch. While it is null, refresh() fetches from the network;
     * once set, refresh() only rebuilds items from it.
     */
    private var obvaTroResult: ObvaTroResult? = null
    /**
     * Expected to be one of the TRIP_TYPE_* constants. Any other value gets the "any" title in
     * getTripTypeTitleRes() but UNSET_OFFER_TRIP_LENGTH in logMoreOffersFilter().
     */
    private var tripType: String = TRIP_TYPE_ANY
    /**
     * Derived from searchConfig.isReturnTrip, and recomputed only in init and restoreState(), so
     * it must be updated whenever searchConfig is replaced.
     */
    private var isOneWay: Boolean

    private val itemClickListener = object: ResultsAdapter.ItemClickListener {
        override fun onItemClicked(v: View?, i: Any?, position: Int) {
            // The cast requires every item bound to this listener to be a TimeLineItem.
            i as TimeLineItem

            // Placeholder rows, such as those built by loadTopDeals() with no result, do nothing
            // when tapped.
            if (!i.isPlaceholder) {
                // open day view 
                val config: SearchConfig = i.searchConfig
                view?.openDayView(config, directOnly)
            }
        }
    }

    init {
        // The stored trip type is read only when there is no reference quote; with a quote,
        // tripType stays TRIP_TYPE_ANY until updateSearchFilters() or restoreState() changes it.
        if (referenceQuote == null) {
            tripType = tripTypeStorage.getOrDefault(TRIP_TYPE_ANY)
        }
        isOneWay = !searchConfig.isReturnTrip
    }

    private fun updateEmptyState(inspirationItems: List<Parcelable>?) {
        // A null list maps to false, so loadTopDeals() uses null to hide the empty state while
        // results are pending.
        getObvaTroView()?.setEmptyState(inspirationItems?.isEmpty() ?: false)
    }

    private fun showLoading(isProgress: Boolean) {
        getObvaTroView()?.setLoading(isProgress)
    }

    private fun logSearchEvent() {
        // The flight search event is logged even without a view; the special SEARCH event below
        // needs the view to resolve its analytics name.
        flightSearchEventLogger.logFlightSearchEvent(searchConfig, directOnly)
        val analyticsContext = view?.getString(R.string.analytics_name_top_deals)
        if (analyticsContext != null) {
            AnalyticsDispatcher.getInstance().logSpecial(
                CoreAnalyticsEvent.SEARCH, analyticsContext,
                ExtensionDataProvider { map ->
                    map["DepartureDate"] = searchConfig.departureDate
                    // Optional search fields are added to the map only when present, so absent
                    // places or a missing return date leave their keys out.
                    searchConfig.destinationPlace?.let { map["DestinationPlace"] = it }
                    searchConfig.originPlace?.let { map["OriginPlace"] = it }
                    searchConfig.returnDate?.let { map["ReturnDate"] = it }
                    map["EventCategory"] = analyticsContext
                })
        }
    }

    private fun logResultLoaded(requestUrl: String) {
        view?.let {
            // Logged only while a view is attached, because the event name comes from the view's
            // string resources.
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, it.getString(R.string.analytics_action_fix_destination_result_loaded), object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any>) {
                    map["RequestURL"] = requestUrl
                }
            })
        }

    }

    private fun cancelRequests() {
        disposables.clear()
    }

    private fun resetView() {
        getObvaTroView()?.clearSelection()
    }

    private fun getDestinationPlaceName(): String? {
        return searchConfig.destinationPlace?.name
    }

    private fun getDirectOnlyTitleRes(): Int {
        return if (directOnly) R.string.key_widget_directonly else R.string.key_place_detail_allflights
    }

    private fun getObvaTroView(): InspirationFeedView? {
        // Yields null when the attached view is not an InspirationFeedView, which turns every feed
        // update in this class into a no-op.
        return view as? InspirationFeedView
    }

    /**
     * Decides whether the reference quote can seed the item list. It returns null when there is no
     * quote, when direct-only is on and the quote is not pinned, when a one-way search has a quote
     * with a start date, or when a return search has a quote without a start date or has a trip
     * type other than "any". For example, a return search with a dated quote and tripType
     * "weekends" returns null.
     */
    private fun getQuoteForSearch(): QuoteData? {
        var quoteForSearch: QuoteData? = referenceQuote

        if (quoteForSearch == null) return null
        if (directOnly && !quoteForSearch.isPinned) return null

        if (isOneWay) {
            if (quoteForSearch.startDate != null) quoteForSearch = null
        } else {
            if (quoteForSearch.startDate == null) quoteForSearch = null
            if (tripType != TRIP_TYPE_ANY) quoteForSearch = null
        }

        return quoteForSearch
    }

    private fun getTripTypeTitleRes(): Int {
        return when (tripType) {
            TRIP_TYPE_WEEKEND -> R.string.key_place_detail_triptypeweektrip
            TRIP_TYPE_ANY -> R.string.key_common_any
            TRIP_TYPE_MEDIUM -> R.string.key_place_detail_triptypemediumtrip
            TRIP_TYPE_SHORT -> R.string.key_place_detail_triptypeshorttrip
            else -> R.string.key_common_any
        }
    }

    private fun isResultMissing(): Boolean {
        return obvaTroResult == null
    }

    /**
     * Needs both the context and a feed view. The callback passed to showShareDialog reads
     * tripType, directOnly and isOneWay when it runs, not when this method was called.
     */
    private fun showResults(inspirationItems: List<Parcelable>) {
        val context = view?.context
        val obvaTroView = getObvaTroView()

        if (obvaTroView != null && context != null) {
            val subTitle = buildSubtitle(context)

            obvaTroView.showShareDialog(subTitle, inspirationItems, itemClickListener, Consumer {
                getObvaTroView()?.showSearchResult(tripType, directOnly, isOneWay)
            })
        }
    }

    private fun logError(error: Throwable) {
        // The empty-string fallback keeps setStacktrace() from receiving null.
        val stacktrace = Log.getStackTraceString(error) ?: ""

        val message = error.message ?: ""
        val event =
                Apps.LogMessage
                        .newBuilder()
                        .setSeverity(Apps.LogMessage.Severity.ERROR)
                        .setComponent(Apps.Component.DESTINATION_AND_TOPIC_PAGES)
                        .setMessage(message)
                        .setException(Apps.LogMessage.Exception.newBuilder()
                                .setMessage(message)
                                .setName(error.javaClass.simpleName)
                                .setStacktrace(stacktrace)
                                .build()
                        )
                        .build()

        miniEventsLogger.logMiniEvent(event)
    }

    private fun logMoreOffersFilter() {
        // Maps the trip type to the analytics trip-length enum; unknown strings log
        // UNSET_OFFER_TRIP_LENGTH.
        val tripLength: Destinations.DestinationMoreOfferTripLength = when (tripType) {
            TRIP_TYPE_ANY -> Destinations.DestinationMoreOfferTripLength.TRIP_LENGTH_ALL
            TRIP_TYPE_MEDIUM -> Destinations.DestinationMoreOfferTripLength.TRIP_LENGTH_5_7_DAYS
            TRIP_TYPE_SHORT -> Destinations.DestinationMoreOfferTripLength.TRIP_LENGTH_3_5_DAYS
            TRIP_TYPE_WEEKEND -> Destinations.DestinationMoreOfferTripLength.TRIP_LENGTH_WEEKEND
            else -> Destinations.DestinationMoreOfferTripLength.UNSET_OFFER_TRIP_LENGTH
        }

        val stops: Destinations.DestinationMoreOfferStops = if (directOnly)
            Destinations.DestinationMoreOfferStops.DIRECT_FLIGTHS_ONLY
        else
            Destinations.DestinationMoreOfferStops.ALL_FLIGHTS

        val event = Destinations.DestinationPageAction.newBuilder()
                .setUserActionType(Destinations.DestinationActionType.DESTINATION_SEE_MORE_OFFERS_FILTER)
                .setMoreOfferFilter(Destinations.DestinationPageAction.MoreOfferFilter.newBuilder()
                        .setTripLength(tripLength)
                        .setStops(stops)
                        .build()
                )
                .build()

        miniEventsLogger.logMiniEvent(event)
    }

    private fun getTripTypeLabel(): String {
        // One-way searches show only the stops label. Return searches join the trip-type label and
        // the stops label with the comma separator resource, trip type first.
        if (isOneWay) {
            return stringResources.getString(getDirectOnlyTitleRes())
        } else {
            return stringResources.formatString(R.string.common_comma_separator,
                    stringResources.getString(getTripTypeTitleRes()),
                    stringResources.getString(getDirectOnlyTitleRes()))
        }
    }

    private fun buildSubtitle(context: Context): CharSequence {
        var primaryColor: Int
        // If the theme lookup throws a NullPointerException, the bpkPrimary colour resource is
        // used instead.
        try {
            primaryColor = ThemeColors.getPrimaryColor(context)
        } catch (e: NullPointerException) {
            primaryColor = ContextCompat.getColor(context, R.color.bpkPrimary)
        }
        
        val tripTypeLabel = getTripTypeLabel()
        
        // Formats the trip-type label into the key_place_detail_triptype string, then styles it
        // with the default style tinted in the primary colour.
        return localisationAttributorFactory.text(context.getString(R.string.key_place_detail_triptype, tripTypeLabel)).apply {
            addStyle(localisationAttributorFactory.style(STYLE_NAME_DEFAULT).apply { addColor(primaryColor) })
        }.build()
    }

    private fun loadCachedResults() {
        // loadTopDeals() first shows placeholder items and clears any pending fetch; the items
        // built from the cached result then replace them.
        loadTopDeals()

        // The false argument is passed identically by every buildItems call in this class.
        val inspirationItems = obvaTroResultHandler.buildItems(getQuoteForSearch(), obvaTroResult, searchConfig, false, directOnly, isOneWay)


        showResults(inspirationItems)
        updateEmptyState(inspirationItems)

        showLoading(false)
    }

    private fun loadTopDeals() {
        // Passing null hides the empty state while the top-deals placeholders are shown.
        updateEmptyState(null)
        getObvaTroView()?.let {
            it.showMessage(stringResources.formatString(R.string.key_more_flights_topdealstocity, getDestinationPlaceName().orEmpty()))
            // openUrl receives the origin place name from Place.getName.
            it.openUrl(Place.getName(searchConfig.originPlace))
            // A null quote and a null result build the placeholder list, before any fetched data
            // exists.
            val topDeals = obvaTroResultHandler.buildItems(null, null, searchConfig, false, directOnly, isOneWay)
            showResults(topDeals)
            // Disposes any fetch still in flight, so a stale response cannot overwrite the new
            // list. This only happens when a feed view is present.
            cancelRequests()
            // Scrolls to index 1 for one-way searches and to index 0 for return searches.
            it.scrollToPosition(if (isOneWay) 1 else 0)
        }
    }

    private fun loadFixDestinations() {

        // Shows placeholders and cancels the previous fetch before starting a new one, so only the
        // latest request can deliver results.
        loadTopDeals()

        logSearchEvent()
        showLoading(true)

        val destinationId = Place.getId(searchConfig.destinationPlace)
        val originId = Place.getId(searchConfig.originPlace)

        val departDate = searchConfig.departureDate
        val returnDate = searchConfig.returnDate
        // Written by the map step on the io scheduler and read by the success consumer on the main
        // scheduler. The cached field is therefore only touched on the main thread.
        var fetchedResult: ObvaTroResult? = null
        val fixDistinationsStream =
                obvaTroResultHandler.fetchFlexibleDestinations(originId, destinationId, departDate, returnDate, if (isOneWay) TRIP_TYPE_ANY else tripType, directOnly, isOneWay)
                        .map(object : Function<Response<ObvaTroResult>, Pair<List<Parcelable>, String>> {

                            // Runs on the io scheduler and keeps the body in fetchedResult; the
                            // subscriber stores it in obvaTroResult on the main thread. If
                            // response.body() is null, as Retrofit gives for an unsuccessful
                            // response, the result stays null and the next refresh fetches again.
                            override fun apply(response: Response<ObvaTroResult>): Pair<List<Parcelable>, String> {
                                fetchedResult = response.body()
                                return Pair<List<Parcelable>, String>(obvaTroResultHandler.buildItems(getQuoteForSearch(), fetchedResult, searchConfig, false, directOnly, isOneWay),
                                        response.raw().request.url.toString())
                            }
                        })
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainScheduler)
                        .subscribe(object : Consumer<Pair<List<Parcelable>, String>> {

                            override fun accept(pair: Pair<List<Parcelable>, String>) {
                                val (inspirationItems, requestUrl) = pair
                                // The cache is set only on success, so a failed fetch leaves
                                // obvaTroResult unchanged.
                                obvaTroResult = fetchedResult
                                logResultLoaded(requestUrl)
                                showResults(inspirationItems)
                                updateEmptyState(inspirationItems)
                                showLoading(false)
                            }
                        }, object : Consumer<Throwable> {
                    // On failure the error goes to both the error-event factory and the mini-event
                    // logger. Loading stops, an empty list is shown and the view shows a network
                    // error; obvaTroResult is untouched, so the next refresh() tries again.
                    override fun accept(error: Throwable) {

                        errorEventFactory.create(error, "ObvaTroFragmentPresenterImpl")
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("ResolveNewConfigDataForDestination")
                                .log()

                        logError(error)

                        showLoading(false)
                        showResults(ArrayList(0))

                        view?.showNetworkError(error)
                        error.printStackTrace()
                    }
                })

        // Registering the subscription lets cancelRequests() dispose it on attach, on exit scope
        // or when a new load starts.
        disposables.add(fixDistinationsStream)
    }

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // Passes this presenter as the handler, so tracking can use getDeeplink() for the current
        // search.
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    override fun getDeeplink(): String {
        // Builds the top-deals deeplink from the current searchConfig, so it follows
        // restoreState() changes.
        return deeplinkUtils.convert(flightsTopDealsDeeplinkGenerator, FlightsExploreNavigationParam(searchConfig, false))
    }

    override fun attachView(view: SearchFragmentBase?) {
        super.attachView(view)
        // Any fetch started for a previous view is disposed when a new view attaches.
        cancelRequests()
    }

    override fun onExitScope() {
        super.onExitScope()
        cancelRequests()
    }

    /**
     * The search config, direct-only flag and trip type are always written. The cached result and
     * reference quote are written only when non-null, which restoreState() relies on.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(BUNDLE_KEY_SEARCH_CONFIG, searchConfig)
        outState.putBoolean(BUNDLE_DIRECT_ONLY, directOnly)

        if (obvaTroResult != null) {
            outState.putParcelable(KEY_FIX_RESULT, obvaTroResult)
        }

        outState.putString(KEY_TRIP_TYPE, tripType)

        if (referenceQuote != null) {
            outState.putParcelable(BUNDLE_QUOTE, referenceQuote!!)
        }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // getBoolean returns false when the key is absent.
            directOnly = savedInstanceState.getBoolean(BUNDLE_DIRECT_ONLY)
            // The cast requires a saved search config, which onSaveInstanceState() always writes.
            searchConfig = savedInstanceState.getParcelable<SearchConfig>(BUNDLE_KEY_SEARCH_CONFIG) as SearchConfig
            // Recomputed here because searchConfig has just been replaced.
            isOneWay = !searchConfig.isReturnTrip

            // obvaTroResult and referenceQuote are only saved when non-null, so a missing
            // key keeps the current value instead of clearing it.
            if (savedInstanceState.containsKey(KEY_FIX_RESULT)) {
                obvaTroResult = savedInstanceState.getParcelable(KEY_FIX_RESULT) as ObvaTroResult?
            }

            // The non-null assertion relies on onSaveInstanceState() always writing the trip type.
            tripType = savedInstanceState.getString(KEY_TRIP_TYPE)!!

            if (savedInstanceState.containsKey(BUNDLE_QUOTE)) {
                referenceQuote = savedInstanceState.getParcelable(BUNDLE_QUOTE) as QuoteData?
            }
        }
    }

    fun refresh() {
        // For example, after a failed fetch obvaTroResult is still null, so this fetches again;
        // after a success it rebuilds from the cached result without a network call.
        if (isResultMissing()) {
            loadFixDestinations()
        } else {
            loadCachedResults()
        }
    }

    fun updateSearchFilters(tripType: String, isDirectOnly: Boolean) {
        // Does nothing when both values are unchanged, so selecting the current filters again
        // neither refetches nor logs.
        if (tripType != this.tripType || isDirectOnly != directOnly) {
            this.tripType = tripType
            // Storing the trip type lets a later presenter created without a reference quote start
            // from this value in init.
            tripTypeStorage.set(this.tripType)
            directOnly = isDirectOnly

            resetView()
            // Always refetches rather than using the cache, because the cached result was fetched
            // for the old filters.
            loadFixDestinations()

            logMoreOffersFilter()
        }
    }

    companion object {
        /**
         * These trip-type values are stored in tripTypeStorage and the bundle and matched in the
         * when expressions, so changing one changes what saved values map to.
         */
        private const val TRIP_TYPE_ANY = "any"
        private const val TRIP_TYPE_WEEKEND = "weekends"
        private const val TRIP_TYPE_MEDIUM = "mediumtrips"
        private const val TRIP_TYPE_SHORT = "shorttrips"

        /**
         * Bundle keys shared by onSaveInstanceState() and restoreState(); both must use the same
         * names.
         */
        private const val BUNDLE_KEY_SEARCH_CONFIG = "bundle_key_searchconfig"
        private const val BUNDLE_DIRECT_ONLY = "bundle_direct_only"
        private const val KEY_FIX_RESULT = "key_fix_result"
        private const val KEY_TRIP_TYPE = "key_trip_type"
        private const val BUNDLE_QUOTE = "bundle_quote"

        /**
         * Name passed to localisationAttributorFactory.style() for the subtitle's coloured style.
         */
        private const val STYLE_NAME_DEFAULT = "style0"
    }
}
