/*
 * Presenter behind the explore home screen: once its view is created it loads the home widgets
 * through GetExploreHomeData, logs analytics and errors, and passes the items to the view. Every
 * user choice becomes a ComputeNextExploreScreenRequest that ExploreFunnelNavigator resolves
 * against the current view. Choices include autosuggest, recent or nearby places, date presets,
 * dynamic shortcuts and autosuggest results. The load subscription lives in a CompositeDisposable
 * that is cleared when the view is dropped. The presenter also supplies the screen's deeplink and
 * deeplink checkpoint.
 */
package net.brasaro.app.presentation.explorehome.presenter

import androidx.leanback.widget.ClassPresenterSelector

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.domain.explorehome.GetExploreHomeData
import net.brasaro.app.domain.explorehome.ExploreHomeCallback
import net.brasaro.app.domain.explorehome.PushRecentSearch
import net.brasaro.app.domain.explorehome.model.ExploreHomeWidgetBasicItemModel
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.entity.explore.ExploreShortCutNavigation
import net.brasaro.app.entity.flights.inspiration.FlightsAutosuggestNavigationParam
import net.brasaro.app.presentation.explorehome.ExploreHomeFragment
import net.brasaro.app.presentation.explorehome.analytics.ExploreHomeAutosuggestResultAnalyticsLogger
import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator
import net.brasaro.app.presentation.explorehome.presenter.leanback.LeanbackPresenterSelectorFactory
import net.brasaro.go.R
import net.brasaro.go.core.mortar.FragmentPresenter
import net.brasaro.go.core.presenter.base.FragmentPresenterBase
import net.brasaro.go.inspiration.analytics.ExploreErrorEvent
import net.brasaro.go.inspiration.usecase.nextexplorescreen.model.ComputeNextExploreScreenRequest
import net.brasaro.go.platform.flights.enums.AutoSuggestType
import net.brasaro.go.platform.flights.fragment.callback.AutoSuggestFragmentListener
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestRecentsModel
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

import io.reactivex.disposables.CompositeDisposable

/**
 * Besides presenting the fragment, the class acts as deeplink provider, deeplink checkpoint
 * handler and autosuggest listener, so the autosuggest screen reports its results here.
 */
class ExploreHomePresenter(
    private val exploreHomeAutosuggestResultAnalyticsLogger: ExploreHomeAutosuggestResultAnalyticsLogger,
    private val exploreFunnelMapper: Mapper<ExploreShortCutNavigation, ComputeNextExploreScreenRequest>,
    private val classPresenterSelectorFactory: LeanbackPresenterSelectorFactory,
    private val exploreHomeDeeplinkGenerator: ExploreHomeDeeplinkGenerator,
    private val pushRecentSearch: PushRecentSearch,
    private val executeFunnelNavigator: ExploreFunnelNavigator,
    private val deeplinkPageValidator: DeeplinkPageValidator,
    private val getExploreHomeData: GetExploreHomeData,
    private val exploreErrorEventErrorEventFactory: ErrorEventFactory<ExploreErrorEvent>) : FragmentPresenter<ExploreHomeFragment>(), DeeplinkCheckPointHandler, DeeplinkProvider, FragmentPresenterBase<ExploreHomeFragment>, AutoSuggestFragmentListener {
    /**
     * Holds the home-data load. clear() in dropView stops callbacks after the view leaves, while
     * the container stays usable for a later onViewCreated.
     */
    private val compositeSubscription = CompositeDisposable()

    /**
     * Each read calls the factory again, so callers get a fresh selector rather than a cached one.
     */
    val listPresenter: ClassPresenterSelector
        get() = classPresenterSelectorFactory.create()

    fun onAutoSuggestPlaceSelected(place: Place) {
        handlePlaceSelection(place)
    }

    /**
     * Recent and nearby entries carry a place, so they take the same path as a direct autosuggest
     * pick.
     */
    fun onRecentPlaceSelected(data: AutoSuggestRecentsModel) {
        val place = data.place
        handlePlaceSelection(place)
    }

    fun onNearbyPlaceSelected(data: NearbyPlace) {
        val place = data.place
        handlePlaceSelection(place)
    }

    /**
     * A preset fixes only the dates and searches "everywhere" as destination. The flag is false
     * and the six trailing request fields are null, as in every other request built here.
     */
    fun onDatePresetSelected(data: ExploreHomeWidgetBasicItemModel) {
        executeFunnelNavigator.navigateBasedOnConfig(
                view,
                null,
                ComputeNextExploreScreenRequest(
                        SearchConfig.newInstance()
                                .changeDestinationPlace(Place.getEverywhere())
                                .changeOutboundDate(data.outboundDate)
                                .changeInboundDate(data.inboundDate),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null))
    }

    /**
     * The shortcut's own navigation data decides the next screen, through the injected mapper.
     */
    fun onDynamicGroupItemClicked(data: ExploreShortCut) {
        executeFunnelNavigator.navigateBasedOnConfig(
                view,
                null,
                exploreFunnelMapper.map(data.navigation))
    }

    /**
     * The place is saved as a recent search before navigating. The request sets only the
     * destination and leaves the other search fields at SearchConfig defaults.
     */
    private fun handlePlaceSelection(place: Place) {
        pushRecentSearch.execute(place)
        executeFunnelNavigator.navigateBasedOnConfig(
                view,
                null,
                ComputeNextExploreScreenRequest(
                        SearchConfig.newInstance().changeDestinationPlace(place),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null))
    }

    /**
     * Copying view into a local lets the null check and the call see the same reference.
     */
    private fun notifyViewAboutError(throwable: Throwable) {
        val view = view
        view?.showError(throwable)
    }

    /**
     * Nothing loads unless a view is attached. initLayout runs first so the view is ready when
     * visualizeData or showError arrives.
     */
    fun onViewCreated() {
        val view = view
        if (view != null) {
            view.initLayout()

            // The returned disposable is tracked so that dropView can cancel delivery.
            compositeSubscription.add(getExploreHomeData.load(object : ExploreHomeCallback {
                // Partial failures do not block display: analytics and each ignored failure are
                // logged, then all items are still shown.
                override fun onDataLoaded(items: List<Any>, analyticsContext: Map<String, Any>, ignoredFailures: List<Throwable>) {
                    trackResultsLoaded(analyticsContext)
                    trackIgnoredFailures(ignoredFailures)
                    addNewItems(items)
                }

                // Only a failure of the whole load reaches here. It is logged at high severity,
                // then shown to the user.
                override fun onErrorOccurred(throwable: Throwable) {
                    trackError(throwable, "Failed to load explore home")
                    notifyViewAboutError(throwable)
                }
            }))
        }
    }

    /**
     * Each swallowed failure is logged as its own event, so three failures give three logs; an
     * empty list logs nothing.
     */
    private fun trackIgnoredFailures(ignoredFailures: List<Throwable>) {
        for (e in ignoredFailures) {
            trackError(e, "Failed to load part of explore home")
        }
    }

    /**
     * Every error goes out with the fixed source tag, High severity and the given description.
     */
    private fun trackError(throwable: Throwable, desc: String) {
        exploreErrorEventErrorEventFactory.create(throwable, "ExploreHomePresenter")
                .withSeverity(ErrorSeverity.High)
                .withDescription(desc)
                .log()
    }

    /**
     * A load that produced no analytics context sends no event; otherwise the whole map is copied
     * into the event data.
     */
    private fun trackResultsLoaded(analyticsContext: Map<String, Any>) {
        if (!analyticsContext.isEmpty()) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                    view.getString(R.string.analytics_action_explore_home_result_loaded),
                    ExtensionDataProvider { map -> map.putAll(analyticsContext) })
        }
    }

    /**
     * Only the move to visible counts as an open, so hiding the fragment logs nothing.
     */
    fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            logExploreHomeOpened()
        }
    }

    /**
     * super.dropView runs first, then pending load callbacks are cleared.
     */
    override fun dropView(view: ExploreHomeFragment) {
        super.dropView(view)
        compositeSubscription.clear()
    }

    private fun addNewItems(items: List<*>) {
        val view = view
        view?.visualizeData(items)
    }

    /**
     * A default navigation parameter is used, so the link always points at explore home itself.
     */
    override fun getDeeplink(): String {
        return DeeplinkUtils.getDeeplink(exploreHomeDeeplinkGenerator, ExploreHomeNavigationParam())
    }

    /**
     * Passes itself along, since it is also the DeeplinkProvider the checkpoint needs.
     */
    override fun deeplinkCheckpoint(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    /**
     * The view's canAddOrDismissViews check keeps autosuggest from launching when the view cannot
     * add views.
     */
    fun onSearchBarClicked() {
        val view = view
        if (view != null && view.canAddOrDismissViews()) {
            view.launchAutoSuggest(createAutosuggestParams())
        }
    }

    /**
     * Builds a destination autosuggest over an empty search config. Because the auto-focus flag is
     * true, one-shot mode is on. Inline mode is off, and the status bar takes the scrim colour.
     */
    private fun createAutosuggestParams(): AutoSuggestParams {
        val param = FlightsAutosuggestNavigationParam(net.brasaro.autosuggestcontract.AutoSuggestType.DESTINATION, SearchConfigContractConverter.toContract(SearchConfig.newInstance()), true, true)
        return AutoSuggestParams.createBuilder(param.searchConfig, param.autoSuggestType)
                .setIsOneShot(param.isAutoFocus)
                .setIsInlineAutoSuggest(false)
                .setStatusBarColorResId(R.color.place_detail_status_bar_scrim)
                .build()
    }

    /**
     * Pressing up in autosuggest leaves this screen's state unchanged.
     */
    override fun onAutosuggestUpNavigationPressed() {
        // do nothing
    }

    /**
     * The autosuggest screen is closed with navigateUp before the funnel navigates with the chosen
     * config. The result is logged last, and only when a view is attached.
     */
    override fun onAutosuggestSelected(result: AutoSuggestFragmentResult) {
        val view = view
        if (view != null) {
            view.navigateUp()
            executeFunnelNavigator.navigateBasedOnConfig(
                    view,
                    null,
                    ComputeNextExploreScreenRequest(result.config, false, null, null, null, null, null, null))
            exploreHomeAutosuggestResultAnalyticsLogger.log(result)
        }
    }

    /**
     * The screen name is sent both as the event name and as the EventCategory entry.
     */
    private fun logExploreHomeOpened() {
        val view = view
        if (view != null) {
            val string = view.getString(R.string.analytics_name_explore_home)
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SEARCH, string, ExtensionDataProvider { map -> map.put("EventCategory", string) })
        }
    }
}
