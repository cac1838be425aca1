/*
 * Builds the objects that connect the Braze (Appboy) SDK to the app. Small factory methods each
 * construct one collaborator from the arguments they are given, and createBrazeConfigurator
 * combines all of them into one BrazeConfiguratorImpl. appConfigurator hands that configurator out
 * again as an ActivityLifecycleListener, and push notifications are built by a nested provider
 * that forwards to the SDK's notification factory singleton.
 */
package net.brasaro.go.di2

import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.appboy.configuration.AppboyConfigurationProvider
import com.appboy.push.AppboyNotificationFactory
import kotlin.jvm.JvmSuppressWildcards
import net.brasaro.go.app.appsflyer.BrazeConfigurator
import net.brasaro.go.app.appsflyer.BrazeConfiguratorImpl
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.appboy.AppboyNavigatorWrapper
import net.brasaro.shell.appboy.AppboySdkManager
import net.brasaro.shell.appboy.BrazeDeeplinkNavigator
import net.brasaro.shell.appboy.BrazeNotificationFactory
import net.brasaro.shell.appboy.NotificationProvider
import net.brasaro.shell.brazeevents.BrazeActionLogger
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.enummaps.BrazeInAppMessageDelegate
import net.brasaro.shell.enummaps.InAppMessageDelegate
import net.brasaro.shell.enummaps.InAppMessageViewFactory
import net.brasaro.shell.ui.activity.ActivityLifecycleListener

/**
 * The class is open and createBrazeConfigurator is protected open, so a subclass can supply a
 * different BrazeConfigurator and still use the other factory methods.
 */
open class BrazeModule {

    /**
     * Each call constructs a new AppboySdkManager, since nothing here caches it.
     */
    fun brazeWrapper() = AppboySdkManager()

    fun brazeInAppMessageWrapper(inAppMessageLogger: BrazeActionLogger): InAppMessageDelegate =
        BrazeInAppMessageDelegate(inAppMessageLogger)

    @JvmSuppressWildcards
    fun deeplinkHandler(brazeWrapper: AppboyNavigatorWrapper, navigationHelper: NavigationRouter) =
        BrazeDeeplinkNavigator(brazeWrapper, navigationHelper)

    fun navigatorWrapper() = AppboyNavigatorWrapper()

    /**
     * Each call gives the factory a new AppboyNotificationProvider, so notifications are built
     * through the SDK singleton together with the given auth state provider.
     */
    fun brazeNotificationFactory(
        authStateProvider: AuthStateProvider
    ): BrazeNotificationFactory = BrazeNotificationFactory(AppboyNotificationProvider(), authStateProvider)

    /**
     * Returns the same object with a different static type, which compiles because
     * BrazeConfigurator is an ActivityLifecycleListener.
     */
    fun appConfigurator(brazeConfigurator: BrazeConfigurator): ActivityLifecycleListener = brazeConfigurator

    fun inAppMessageViewFactory(
        brazeInAppMessageWrapper: InAppMessageDelegate
    ): InAppMessageViewFactory = InAppMessageViewFactory(brazeInAppMessageWrapper)

    /**
     * The constructor takes the SDK manager before the in-app message delegate, which is the
     * reverse of this method's parameter order, so keep the positions matched when adding or
     * reordering arguments.
     */
    protected open fun createBrazeConfigurator(
        application: Application,
        brazeInAppMessageWrapper: InAppMessageDelegate,
        brazeWrapper: AppboySdkManager,
        authStateProvider: AuthStateProvider,
        configurationRepository: ACGConfigurationRepository,
        deeplinkHandler: BrazeDeeplinkNavigator,
        navigatorWrapper: AppboyNavigatorWrapper,
        brazeNotificationFactory: BrazeNotificationFactory,
        inAppMessageViewFactory: InAppMessageViewFactory
    ): BrazeConfigurator =
        BrazeConfiguratorImpl(
            application,
            brazeWrapper,
            brazeInAppMessageWrapper,
            authStateProvider,
            configurationRepository,
            deeplinkHandler,
            navigatorWrapper, brazeNotificationFactory, inAppMessageViewFactory
        )

    class AppboyNotificationProvider : NotificationProvider {

        override fun createNotification(
            appConfigurationProvider: AppboyConfigurationProvider?,
            context: Context?,
            notificationExtras: Bundle?,
            appboyExtras: Bundle?
        ): Notification? {
            // Every argument, null or not, is passed through unchanged, and the SDK's result,
            // which may be null, is returned as is.
            return AppboyNotificationFactory.getInstance()
                .createNotification(appConfigurationProvider, context, notificationExtras, appboyExtras)
        }
    }
}
