/*
 * Opens a page by building a GlobalNavActivity intent and handing it to the injected
 * ActivityNavigator. With AnalyticsActivityNavigator, the analytics extras are added at that
 * point.
 */
package net.brasaro.shell.navigation.di

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.shell.navigation.globalnav.activity.TransactionAnimations

class GlobalNavigatorImpl(private val activityNavigator: ActivityNavigator) : GlobalNavigator {
    override fun <T : Parcelable> startGlobalNavActivity(
        context: Context,
        navigationParam: T,
        pageId: FragmentPageId,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?,
        appStartedFromDeeplink: Boolean,
        clearBackstack: Boolean,
        transactionAnimations: TransactionAnimations?
    ) {
        val intent = GlobalNavActivity.createIntent(
            context,
            navigationParam,
            pageId,
            appStartedFromDeeplink,
            clearBackstack,
            transactionAnimations
        ).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing GlobalNavActivity in the task and
            // closes the activities above it, instead of stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // No back intents are passed, so this is always a single launch.
        activityNavigator.startActivity(context, intent, deeplinkAnalyticsContext)
    }
}
