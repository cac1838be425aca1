/*
 * Holds share params fixed at construction and builds a ShareActivityPresenter from them plus the
 * collaborators passed to createSharePresenter. Each call returns a new presenter bound to the
 * same params.
 */
package net.brasaro.go.share.di

import net.brasaro.go.analytics.MiniEventsDayViewLegacyAnalyticsLogger
import net.brasaro.go.share.activity.ShareActivityPresenter
import net.brasaro.go.share.activity.ShareAnalyticsSender
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator
import net.brasaro.shell.navigation.param.sharing.ShareParams

class SharePresenterFactory(
    private val shareParams: ShareParams<*>
) {
    /**
     * Arguments go to the presenter's constructor by position, with shareParams first, so this
     * call must change if that constructor's order changes.
     */
    fun createSharePresenter(
        stringResources: StringResources,
        appsFlyerHelper: AppsFlyerHelper,
        shareDeeplinkGenerator: ShareLinkGenerator,
        shareEventsAnalyticsSender: ShareAnalyticsSender,
        dayViewLegacyAnalyticsLogger: MiniEventsDayViewLegacyAnalyticsLogger
    ): ShareActivityPresenter =
        ShareActivityPresenter(
            shareParams,
            stringResources,
            appsFlyerHelper,
            shareDeeplinkGenerator,
            shareEventsAnalyticsSender,
            dayViewLegacyAnalyticsLogger
        )
}
