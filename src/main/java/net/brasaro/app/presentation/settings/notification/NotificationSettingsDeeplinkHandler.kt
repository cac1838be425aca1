/*
 * Links the notification settings screen to the shared deeplink utilities. Both entry points
 * delegate to DeeplinkUtils and pass this handler along. getDeeplink builds the screen's link by
 * converting one fixed navigation parameter with NotificationSettingsUrlBuilder.
 */
package net.brasaro.app.presentation.settings.notification

import android.content.Intent
import net.brasaro.app.entity.notificationsettings.NotificationSettingsNavigationParam
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.NotificationSettingsUrlBuilder
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

class NotificationSettingsDeeplinkHandler(private val notificationSettingsDeeplinkGenerator: NotificationSettingsUrlBuilder, private val deeplinkPageValidator: DeeplinkAnalyticsTracker, private val deeplinkUtils: DeeplinkUtils) : DeeplinkContextHandler {
    companion object {
        /**
         * Held in the companion, so every instance and every getDeeplink call converts this same
         * parameter object.
         */
        private val navigationParam = NotificationSettingsNavigationParam()
    }

    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(deeplinkPageValidator, deeplinkAnalyticsContext, this)
    }

    fun handleIntent(intent: Intent) {
        deeplinkUtils.handleIntent(intent, this)
    }

    override fun getDeeplink(): String {
        return deeplinkUtils.convert(notificationSettingsDeeplinkGenerator, navigationParam)
    }
}
