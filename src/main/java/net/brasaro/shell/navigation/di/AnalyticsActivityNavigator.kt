/*
 * Launches activities after stamping each intent with navigation analytics. Every launch first
 * attaches a NavigationRumParams extra built from the current page and from whether a deeplink
 * context was given. startActivity then chooses between a single launch and a stacked one, while
 * activityForResult leaves the result request to the fragment.
 */
package net.brasaro.shell.navigation.di

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.Fragment
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.navigation.rum.NavigationRumParams

class AnalyticsActivityNavigator(private val navigationAnalyticsManager: NavigationAnalyticsManager) : ActivityNavigator {
    /**
     * "DeeplinkParam" is added only when a context is given. "navigationRumParams" is always
     * added, under the same key that fromBundle and MapFragmentFactory use.
     */
    private fun Intent.attachDeeplinkParams(deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        deeplinkAnalyticsContext?.run { putExtra("DeeplinkParam", this) }
        putExtra(
            "navigationRumParams",
            NavigationRumParams(navigationAnalyticsManager.getCurrentPage(), deeplinkAnalyticsContext != null)
        )
    }

    override fun startActivity(
        context: Context,
        intent: Intent,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?,
        backIntents: Array<Intent>
    ) {
        intent.attachDeeplinkParams(deeplinkAnalyticsContext)
        if (backIntents.isEmpty()) {
            // Unwraps only one level of ContextWrapper. A deeper wrapper or a non-activity context
            // gives null and falls back to a plain startActivity.
            val activity = if (context is Activity) context else (context as? ContextWrapper)?.baseContext as? Activity
            activity?.run {
                startActivityForResult(intent, REQUEST_CODE)
            } ?: run {
                context.startActivity(intent)
            }
        } else {
            // Back intents come first, so the new intent lands on top. For example, [A, B]
            // launches A, then B, then intent.
            context.startActivities(backIntents.plusElement(intent))
        }
    }

    override fun activityForResult(
        fragment: Fragment,
        intent: Intent,
        requestCode: Int,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?
    ) {
        intent.attachDeeplinkParams(deeplinkAnalyticsContext)
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val REQUEST_CODE = 1999
    }
}
