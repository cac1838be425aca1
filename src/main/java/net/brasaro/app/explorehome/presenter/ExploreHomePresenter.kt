/*
 * Drives the explore home screen: it loads the home feed, shows the items or an error dialog in
 * the attached ExploreHomeFragment, and turns user choices into navigation. Every place pick,
 * shortcut tap and autosuggest result becomes an InspirationRequest, which is passed to
 * ExploreHomeNavigator together with the current view so it can resolve the Context to open from.
 * Load subscriptions live in one CompositeDisposable that is cleared whenever a view attaches.
 * Analytics run alongside: a screen view on unhide, a timed load event, error events for failed or
 * partly failed loads, and a search-field event for autosuggest results.
 */
package net.brasaro.app.explorehome.presenter

import androidx.leanback.widget.ClassPresenterSelector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.domain.explorehome.GetExploreHomeData
import net.brasaro.app.domain.explorehome.ExploreHomeCallback
import net.brasaro.app.domain.explorehome.RecentPlaceSaver
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreShortCutNavigation
import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.app.explorehome.analytics.SearchFieldResultLogger
import net.brasaro.app.di.navigation.ExploreHomeNavigator
import net.brasaro.app.explore.home.selector.ExploreHomePresenterSelector
import net.brasaro.app.presentation.explorehome.model.ExploreHomeLegacyNavigationParam
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.explorelegacy.R
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.go.common.presenter.ViewContextPresenter
import net.brasaro.go.analytics.errors.FeedErrorEvent
import net.brasaro.go.inspiration.search.request.InspirationRequest
import net.brasaro.go.passengerdialog.callbacks.PassengerDialogListener
import net.brasaro.go.model.placeholder.RecentItem
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ExploreHomeUrlBuilder
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.minievents2.FeatureTracker

class ExploreHomePresenter(private val exploreHomeAutosuggestResultAnalyticsLogger: SearchFieldResultLogger,
                           private val exploreFunnelMapper: Mapper<in ExploreShortCutNavigation, InspirationRequest>,
                           private val classPresenterSelectorFactory: ExploreHomePresenterSelector,
                           private val exploreHomeLegacyDeeplinkGenerator: ExploreHomeUrlBuilder,
                           private val pushRecentSearch: RecentPlaceSaver,
                           private val executeFunnelNavigator: ExploreHomeNavigator,
                           private val deeplinkPageValidator: DeeplinkAnalyticsTracker,
                           private val getExploreHomeData: GetExploreHomeData,
                           private val exploreErrorEventErrorEventFactory: ErrorEventFactory<FeedErrorEvent>,
                           private val analyticsDispatcher: AnalyticsDispatcher,
                           private val timeToLoadLogger: FeatureTracker,
                           private val deeplinkUtils: DeeplinkUtils) : ViewContextPresenter<ExploreHomeFragment>(), DeeplinkContextHandler, PassengerDialogListener {
    /**
     * Holds the load subscription. It is cleared on each attach, so a load started for an earlier
     * view is disposed before a new view can receive its results.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: ExploreHomeFragment) {
        super.attachView(view)
        disposables.clear()
    }

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    /**
     * Shortcuts without navigation data are ignored. Otherwise the mapper builds the request, and
     * the navigator opens it with no deeplink context.
     */
    fun navigateToFunnelData(data: ExploreShortCut) {
        val navigationData = data.navigation
        if (navigationData != null) {
            val request = exploreFunnelMapper.map(navigationData)
            executeFunnelNavigator.openInspirationOrDestination(view, null, request)
        }
    }

    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            trackScreenView()
        }
    }

    /**
     * Opens the destination picker only while the view reports that it is safe to update. With no
     * view, or an unsafe one, the call does nothing.
     */
    fun openAutoSuggest() {
        view?.let {
            if (it.isSafeToUpdate) {
                it.openAutoSuggest(buildAutoSuggestParams())
            }
        }
    }

    /**
     * Does nothing without a view. The load timer starts before subscribing and is stopped in
     * logLoadedAnalytics, only when the result carries a non-empty analytics context.
     */
    fun loadExploreHome() {
        view?.apply {
            refreshContent()
            timeToLoadLogger.start()
            disposables.plusAssign(getExploreHomeData.load(object : ExploreHomeCallback {
                override fun onErrorOccurred(throwable: Throwable) {
                    logError(throwable, "Failed to load explore home", "FailedExploreHome")
                    showError(throwable)
                }

                // Partial failures do not block the screen: each one is logged as its own error
                // event, and the items that did load are still shown.
                override fun onDataLoaded(items: List<Any>, analyticsContext: Map<String, Any>, ignoredFailures: List<Throwable>) {
                    logLoadedAnalytics(analyticsContext)
                    logIgnoredFailures(ignoredFailures)
                    showItems(items)
                }
            }))
        }
    }

    private fun logIgnoredFailures(throwables: List<Throwable>) {
        for (throwable in throwables) {
            logError(throwable, "Failed to load part of explore home", "FailedPartOfExploreHome")
        }
    }

    private fun logLoadedAnalytics(analyticsContext: Map<String, Any>) {
        // An empty analytics context sends no event, and the load timer is stopped only together
        // with this event.
        if (analyticsContext.isNotEmpty()) {
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, view.getString(R.string.analytics_action_explore_home_result_loaded), MapContextProvider(analyticsContext))
            timeToLoadLogger.stop()
        }
    }

    private fun showError(throwable: Throwable) {
        view?.showNetworkErrorDialog(throwable)
    }

    fun createPresenterSelector(): ClassPresenterSelector {
        return classPresenterSelectorFactory.createPresenterSelector()
    }

    private fun showItems(items: List<Any>?) {
        view?.run {
            if (items != null) {
                this.updateItems(items)
            }
        }
    }

    /**
     * Saves the place to recent searches first. It then opens a request whose config is an empty
     * SearchConfig with only the destination set, and whose other arguments are false or null.
     */
    private fun openPlace(place: Place) {
        pushRecentSearch.saveRecentPlace(place)
        executeFunnelNavigator.openInspirationOrDestination(view, null, InspirationRequest(SearchConfig.empty().withDestination(place), false, null, null, null, null, null, null))
    }

    /**
     * The link is built from a navigation param created with default values.
     */
    override fun getDeeplink(): String {
        return deeplinkUtils.convert(exploreHomeLegacyDeeplinkGenerator, ExploreHomeLegacyNavigationParam())
    }

    fun onNearbyPlaceSelected(data: NearbyPlace) {
        val place = data.place
        openPlace(place)
    }

    fun onSearchPlaceSelected(data: RecentItem) {
        val place = data.place
        openPlace(place)
    }

    fun onPlaceSelected(place: Place) {
        openPlace(place)
    }

    /**
     * Reads the screen name from resources and uses it both as the event name and as the
     * EventCategory entry.
     */
    private fun trackScreenView() {
        view?.let {
            val exploreScreenName = it.getString(R.string.analytics_name_explore_home)
            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SEARCH,
                exploreScreenName, EventCategoryProvider(exploreScreenName))
        }
    }

    /**
     * Nothing happens without a view. Otherwise the view's dialog callback is created, navigation
     * uses the config chosen in autosuggest, and the result is logged after navigation starts.
     */
    override fun onSearchParamsChanged(result: AutoSuggestFragmentResult) {
        view?.let { view ->
            view.createDialogCallback()
            executeFunnelNavigator.openInspirationOrDestination(view, null, InspirationRequest(result.config, false, null, null, null, null, null, null))
            exploreHomeAutosuggestResultAnalyticsLogger.logSearchFieldResult(result)
        }
    }

    override fun onCancelled() {}

    /**
     * Builds a destination-type autosuggest from an empty config, flagged one-shot and not inline,
     * with the status bar colour taken from R.color.status_bar_color.
     */
    private fun buildAutoSuggestParams(): AutoSuggestParams {
        return AutoSuggestParams.createBuilder(SearchConfig.empty(), AutoSuggestType.DESTINATION)
                .setIsOneShot(true)
                .setIsInlineAutoSuggest(false)
                .setStatusBarColorResId(R.color.status_bar_color)
                .build()
    }

    /**
     * Every error is logged at High severity with the source string ExploreHomePresenter. The
     * subCategory tells full load failures apart from partial ones.
     */
    private fun logError(throwable: Throwable, description: String, subCategory: String) {
        exploreErrorEventErrorEventFactory.create(throwable, "ExploreHomePresenter")
                .withSeverity(ErrorSeverity.High)
                .withSubCategory(subCategory)
                .withDescription(description)
                .log()
    }

    /**
     * Copies every entry of the load result's analytics context into the event's map.
     */
    private class MapContextProvider(private val context: Map<String, Any>) : ExtensionDataProvider {
        override fun fillContext(mapToFill: MutableMap<String, Any>) {
            mapToFill.putAll(context)
        }
    }

    private class EventCategoryProvider(private val eventCategory: String) : ExtensionDataProvider {
        override fun fillContext(mapToFill: MutableMap<String, Any>) {
            mapToFill.put("EventCategory", eventCategory)
        }
    }
}
