/*
 * Configures the Braze SDK from remote configuration values and keeps the Braze user in step with
 * the signed-in profile. init builds the SDK config, installs the deep-link navigator and
 * notification factory, optionally sets up in-app messages, then sets the user. The lifecycle
 * callbacks open a session on start and close one on stop. The user is switched only when a
 * profile exists, the user is logged in, the enable_braze flag is on and the utid is non-empty.
 */
package net.brasaro.go.app.appsflyer

import android.app.Activity
import android.app.Application
import com.appboy.configuration.AppboyConfig
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.go.R
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.appboy.AppboyNavigatorWrapper
import net.brasaro.shell.appboy.AppboySdkManager
import net.brasaro.shell.appboy.BrazeDeeplinkNavigator
import net.brasaro.shell.appboy.BrazeNotificationFactory
import net.brasaro.shell.enummaps.InAppMessageDelegate
import net.brasaro.shell.enummaps.InAppMessageViewFactory
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.util.log.LogUtils

class BrazeConfiguratorImpl constructor(
    private val application: Application,
    private val brazeWrapper: AppboySdkManager,
    private val brazeInAppMessageWrapper: InAppMessageDelegate,
    private val authStateProvider: AuthStateProvider,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val deeplinkHandler: BrazeDeeplinkNavigator,
    private val navigatorWrapper: AppboyNavigatorWrapper,
    private val brazeNotificationFactory: BrazeNotificationFactory,
    private val inAppMessageViewFactory: InAppMessageViewFactory
) : BrazeConfigurator {

    companion object {
        private const val LOG_TAG = "BrazeConfiguratorImpl"
    }

    private fun changeBrazeUser() {
        val userProfile = authStateProvider.getUserProfile()
        val utid = userProfile?.utid
        // A null or empty utid skips changeUser, leaving the current Braze user in place.
        if (utid != null && utid.isNotEmpty()) {
            LogUtils.debug(LOG_TAG, "Braze user=$utid")
            brazeWrapper.getAppboyInstance(application).changeUser(utid)
        }
    }

    private fun isBackpackInAppMessageEnabled(): Boolean =
        acgConfigurationRepository.getBoolean(R.string.enable_backpack_in_app_message)

    private fun isBrazeInAppMessageEnabled(): Boolean =
        acgConfigurationRepository.getBoolean(R.string.enable_braze_in_app_message)

    private fun isBrazeEnabled(): Boolean {
        // All three conditions are read on each call, so a login, logout or flag change takes
        // effect at the next refresh or activity start.
        return authStateProvider.getUserProfile() != null && authStateProvider.isLoggedIn() && acgConfigurationRepository.getBoolean(R.string.enable_braze)
    }

    override fun refreshUser() {
        if (isBrazeEnabled()) changeBrazeUser()
    }

    override fun init() {

        val appboyConfig = AppboyConfig.Builder().apply {
            setApiKey(acgConfigurationRepository.getString(R.string.braze_api_key))
            // FCM registration follows the same enable_braze flag that gates user switching, but
            // needs no login here.
            setIsFirebaseCloudMessagingRegistrationEnabled(acgConfigurationRepository.getBoolean(R.string.enable_braze))
            setFirebaseCloudMessagingSenderIdKey(acgConfigurationRepository.getString(R.string.braze_firebase_sender_id))
            setCustomEndpoint(acgConfigurationRepository.getString(R.string.braze_custom_endpoint))
            setLargeNotificationIcon(application.resources.getResourceEntryName(R.mipmap.ic_launcher))
            setSmallNotificationIcon(application.resources.getResourceEntryName(R.drawable.skyscanner_logo_symbol))
            setIsLocationCollectionEnabled(false)
            setHandlePushDeepLinksAutomatically(true)
        }.build()

        navigatorWrapper.setNavigator(deeplinkHandler)

        brazeWrapper.configure(application, appboyConfig)

        // The factory handed to Braze is the same instance registered for lifecycle callbacks.
        application.registerActivityLifecycleCallbacks(brazeNotificationFactory)
            .also { brazeWrapper.setNotificationFactory(brazeNotificationFactory) }

        if (isBrazeInAppMessageEnabled()) {
            brazeInAppMessageWrapper.initialize(application, hashSetOf(SplashActivity::class.java))
            // The Backpack view factory is applied only when Braze in-app messages are enabled as
            // well, since it sits inside that check.
            if (isBackpackInAppMessageEnabled()) {
                brazeInAppMessageWrapper.setViewFactory(inAppMessageViewFactory)
            }
        }

        if (isBrazeEnabled()) {
            changeBrazeUser()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (isBrazeEnabled()) {
            changeBrazeUser()
            // On every started activity the user is switched before the session opens.
            brazeWrapper.getAppboyInstance(application).openSession(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Closing is not gated by isBrazeEnabled, so it runs even when start skipped opening a
        // session.
        brazeWrapper.getAppboyInstance(application).closeSession(activity)
    }
}
