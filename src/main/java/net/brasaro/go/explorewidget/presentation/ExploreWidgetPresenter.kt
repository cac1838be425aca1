/*
 * Drives the explore widget view. When a view attaches, it subscribes to the section stream and
 * pushes each emitted list to the view, then records load analytics. If the stream fails, it logs
 * a high-severity error and shows no items. Tapping a shortcut stores it, opens the explore funnel
 * for that shortcut's navigation target and logs the tap. Scroll positions are reported as
 * separate analytics events. selectedShortCut is the only mutable state and is read by
 * navigateToExploreFunnel.
 */
package net.brasaro.go.explorewidget.presentation

import javax.inject.Inject
import net.brasaro.app.di.navigation.ExploreHomeNavigator
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.presentation.explorehome.model.factory.ExploreHomeCellMapper
import net.brasaro.explorelegacy.R
import net.brasaro.go.homeexplore.HomeExploreLogger
import net.brasaro.go.explorefeed.ExploreWidgetSections
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.presenter.ViewAttachmentPresenter

class ExploreWidgetPresenter @Inject constructor(
    private val exploreWidgetItemsRepository: ExploreWidgetSections,
    private val exploreFunnelNavigator: ExploreHomeNavigator,
    private val exploreFunnelMapper: ExploreHomeCellMapper,
    private val resources: StringResources,
    private val navigationHelper: NavigationRouter,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val generalErrorEventFactory: GeneralErrorEventFactory,
    private val exploreEventsLogger: HomeExploreLogger,
    private val timeToLoadLogger: FeatureTracker,
) : ViewAttachmentPresenter<ExploreWidgetView>() {

    /**
     * This is null until setExploreShortCut runs. While it is null, navigateToExploreFunnel does
     * nothing.
     */
    private var selectedShortCut: ExploreShortCut? = null

    override fun onViewAttached() {
        super.onViewAttached()
        subscribeToItems()
    }

    private fun subscribeToItems() {
        exploreWidgetItemsRepository.exploreSections
            .subscribe(
                { items ->
                    view?.setItems(items)
                    // This runs on every emission, not just the first, so a stream that emits
                    // twice logs the load twice. It still runs when no view is attached and the
                    // items are dropped.
                    trackWidgetLoaded()
                },
                { error: Throwable ->
                    generalErrorEventFactory.create(error, "ExploreWidgetPresenter")
                        .withSeverity(ErrorSeverity.High)
                        .withSubCategory("LoadItems")
                        .log()
                }
            )
    }

    private fun trackWidgetLoaded() {
        val eventName = resources.getString(R.string.analytics_name_explore_widget_loaded)
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, eventName)
        exploreEventsLogger.logWidgetViewed()
        timeToLoadLogger.stop()
    }

    fun navigateToExploreFunnel() {
        selectedShortCut?.let { shortCut ->
            exploreFunnelNavigator.openInspirationOrDestination(
                view,
                null,
                exploreFunnelMapper.map(shortCut.navigation!!)
            )
        }
    }

    fun setExploreShortCut(exploreShortCut: ExploreShortCut) {
        selectedShortCut = exploreShortCut
        // The shortcut is stored first because navigateToExploreFunnel reads the field rather than
        // taking a parameter. The tap is logged only after navigation returns, so a throw there
        // skips the tap log.
        navigateToExploreFunnel()
        exploreEventsLogger.logCardTapped()
    }

    fun trackScrolled(lastVisiblePosition: Int) {
        // Each call sends its own event, and repeated positions are not filtered out.
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT,
            resources.getString(R.string.analytics_name_explore_widget_scrolled),
            ExtensionDataProvider {
                it["LastVisibleCellIndex"] = lastVisiblePosition
            }
        )
    }

    companion object
}
