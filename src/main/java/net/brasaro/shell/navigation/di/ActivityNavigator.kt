/*
 * Declares how activities are launched, optionally tagged with a deeplink analytics context.
 * startActivity can take back intents to build a stack, and activityForResult launches from a
 * fragment with a request code.
 */
package net.brasaro.shell.navigation.di

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

interface ActivityNavigator {
    fun startActivity(
        context: Context,
        intent: Intent,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null,
        backIntents: Array<Intent> = arrayOf()
    )

    fun activityForResult(
        fragment: Fragment,
        intent: Intent,
        requestCode: Int,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null
    )
}
