/*
 * Declares opening a page inside the global navigation activity. It takes a parcelable argument, a
 * page id, and flags for a deeplink start, for clearing the back stack and for animations.
 */
package net.brasaro.shell.navigation.di

import android.content.Context
import android.os.Parcelable
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.globalnav.activity.TransactionAnimations

interface GlobalNavigator {
    fun <T : Parcelable> startGlobalNavActivity(
        context: Context,
        navigationParam: T,
        pageId: FragmentPageId,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null,
        appStartedFromDeeplink: Boolean,
        clearBackstack: Boolean = false,
        transactionAnimations: TransactionAnimations? = null
    )
}
