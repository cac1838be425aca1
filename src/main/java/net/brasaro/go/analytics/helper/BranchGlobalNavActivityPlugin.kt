/*
 * When an activity's creation starts, records Branch as the deeplink provider, attaches the Branch
 * listener to that activity, then logs a universal-link acquisition with the logger's default
 * empty parameters.
 */
package net.brasaro.go.analytics.helper

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.navigation.di.ActivityBoundComponent

class BranchGlobalNavActivityPlugin(
    private val branchHelper: BranchHelper,
    private val universalLinkAcquisitionLogger: UniversalLinkAcquisitionLogger,
    private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger
) : ActivityBoundComponent() {
    override fun onCreateStarted() {
        deeplinkAnalyticsLogger.logProvider(DeeplinkProvider2.BRANCH_IO)
        branchHelper.setupListener(activity)
        universalLinkAcquisitionLogger.log()
    }
}
