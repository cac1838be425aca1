/*
 * Runs app launch in two phases. startProcess runs the process-level start gateways. The first
 * read of appComponent then updates configuration, wires the attachment component providers, runs
 * the app start gateways and builds the root Mortar scope, all on the main thread. Components come
 * from the shared ComponentRepository, and this class only sets the order in which they are used.
 * Each phase logs start and finish events to the monitoring gateway, so the order of these calls
 * shapes the timings it reports. ensureAppInitialized starts the lazy phase without using its
 * result.
 */
package net.brasaro.app.application.launch

import mortar.MortarScope
import net.brasaro.app.application.launch.appstart.AppStartGateway
import net.brasaro.app.application.launch.config.ConfigGateway
import net.brasaro.app.application.launch.processstart.ProcessStartGateway
import net.brasaro.app.di.hotels.common.HotelsAttachmentComponent
import net.brasaro.app.di.hotels.common.HotelsCommonComponentProvider
import net.brasaro.app.di.process.ProcessComponent
import net.brasaro.app.di.receiver.GoKahunaFcmListenerComponent
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.R
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider
import net.brasaro.go.attachment.di.CoreAttachmentComponent
import net.brasaro.go.attachment.di.CoreAttachmentComponentProvider
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestComponent
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestComponentProvider
import net.brasaro.go.attachments.carhire.quote.di.CarHireAttachmentQuoteComponent
import net.brasaro.go.attachments.carhire.quote.di.CarHireQuoteComponentProvider
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent
import net.brasaro.go.attachments.hotels.details.di.HotelsDetailsComponentProvider
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewComponentProvider
import net.brasaro.go.dagger.AppComponent

/**
 * The default app launch interactor. Has access to the app component repository
 */
open class DefaultAppLaunchInteractor(val componentRepository: ComponentRepository) : AppLaunchInteractor {

    /**
     * Stays null until the appComponent initializer has run its main-thread block. It then holds a
     * root scope named "root" that exposes the app component under "DaggerService".
     */
    override var rootScope: MortarScope? = null

    // The AppComponent is initialized on first access (on the main thread) and
    // cached for later use.
    override val appComponent: AppComponent by lazy {

        // Blocks the reading thread until the block has finished on the main thread. Configuration
        // is updated before the start gateways read it, and the attachment providers are set
        // before startApp runs.
        processComponent.appLaunchScheduleHelper.ensureMainThread {
            updateConfiguration()

            setupAttachmentComponents(componentRepository.appComponent)

            startApp()

            // Built only after every start gateway has run.
            rootScope = MortarScope.buildRootScope()
                .withService("DaggerService", componentRepository.appComponent)
                .build("root")
        }

        // lazy defaults to synchronized mode, so concurrent first readers wait and the initializer
        // runs once. If the initializer throws, nothing is cached and the next read runs it again.
        return@lazy componentRepository.appComponent
    }

    override val widgetComponent: WidgetComponent?
        get() = componentRepository.widgetComponent

    override val goKahunaFcmListenerComponent: GoKahunaFcmListenerComponent?
        get() = componentRepository.goKahunaFcmListenerComponent

    /**
     * Read from the repository on every access rather than stored here.
     */
    override val processComponent: ProcessComponent
        get() {
            return componentRepository.processComponent
        }

    private val appLaunchMonitoringGateway: AppLaunchMonitoringGateway
        get() = processComponent.appLaunchMonitoringGateway

    /**
     * The seven process gateways run in list order on the calling thread. If one throws, the later
     * gateways are skipped and PROCESS_INIT_FINISHED is not logged.
     */
    override fun startProcess() {
        appLaunchMonitoringGateway.logAppLaunchEvent(AppLaunchEvent.PROCESS_INIT_STARTED)

        processComponent.let {
            val gateways = listOf(
                it.processStartLoggingGateway,
                it.processStartBuildConfigGateway,
                it.processStartCrashReportingGateway,
                it.processStartRxConfigGateway,
                it.processStartKahunaGateway,
                it.processStartLocalizationGateway,
                it.processStartWidgetJobGateway
            )

            gateways.forEach(ProcessStartGateway::execute)
        }

        appLaunchMonitoringGateway.logAppLaunchEvent(AppLaunchEvent.PROCESS_INIT_FINISHED)
    }

    /**
     * Runs update, flag setup, tweak and join in that order, each after the previous one returns.
     */
    internal fun updateConfiguration() {
        appLaunchMonitoringGateway.logAppLaunchEvent(AppLaunchEvent.CONFIG_INIT_STARTED)

        componentRepository.configComponent.let {
            val gateways = listOf(
                it.configUpdateGateway,
                it.configFlagSetupGateway,
                it.configTweakGateway,
                it.configJoinGateway
            )

            gateways.forEach(ConfigGateway::execute)
        }

        appLaunchMonitoringGateway.logAppLaunchEvent(AppLaunchEvent.CONFIG_INIT_FINISHED)
    }

    /**
     * Runs twelve gateways in the listed order, from React Native through MyTravel init, and then
     * copies two config flags.
     */
    internal fun startApp() {
        appLaunchMonitoringGateway.logAppLaunchEvent(AppLaunchEvent.APP_INIT_STARTED)

        val component = componentRepository.appComponent

        component.let {
            val gateways = listOf(
                it.appStartReactNativeGateway,
                it.appStartCounterGateway,
                it.appStartAnalyticsGateway,
                it.appStartCrashReportingGateway,
                it.appStartProcessStartEventGateway,
                it.appStartThirdPartySdkGateway,
                it.appStartTranslationOverrideGateway,
                it.appStartNidMigrationGateway,
                it.appStartShieldGateway,
                it.appStartDeferredTweakGateway,
                it.appStartToolInstallationGateway,
                it.appStartMyTravelInitGateway
            )

            gateways.forEach(AppStartGateway::execute)
        }

        // Set after all gateways, including the MyTravel init gateway, have run. The values are
        // booleans read from the configuration repository, which updateConfiguration refreshed
        // earlier in the same launch.
        component.let { appComponent ->
            appComponent.myTravelPersistentStates.isPushNotificationsConfigurationEnabled =
                appComponent.acgConfigurationRepository.getBoolean(R.string.config_mytravel_push_notifications_enabled)

            appComponent.myTravelPersistentStates.isFlightStatusNotificationsSettingsConfigurationEnabled =
                appComponent.acgConfigurationRepository.getBoolean(R.string.config_mytravel_notifications_settings)
        }

        appLaunchMonitoringGateway.logAppLaunchEvent(AppLaunchEvent.APP_INIT_FINISHED)
    }

    /**
     * The AppComponent must implement every attachment component interface. A failed cast throws
     * ClassCastException, and the providers after it stay unset.
     */
    internal fun setupAttachmentComponents(component: AppComponent) {
        HotelsCommonComponentProvider.setHotelsAttachmentComponent(component as HotelsAttachmentComponent)
        HotelsDayViewComponentProvider.setHotelsAttachmentDayViewComponent(component as HotelsAttachmentDayViewComponent)
        HotelsDetailsComponentProvider.setHotelsAttachmentDetailsComponent(component as HotelsAttachmentDetailsComponent)
        CommonAttachmentAutoSuggestComponentProvider.setCommonAttachmentAutoSuggestComponent(component as CommonAttachmentAutoSuggestComponent)
        CoreAttachmentComponentProvider.setCoreAttachmentComponent(component as CoreAttachmentComponent)
        CarHireDayViewComponentProvider.setCarHireAttachmentDayViewComponent(component as CarHireAttachmentDayViewComponent)
        CarHireQuoteComponentProvider.setCarHireAttachmentQuoteComponent(component as CarHireAttachmentQuoteComponent)
    }

    /**
     * Safe to call repeatedly, because after the first read the lazy value is only returned.
     */
    override fun ensureAppInitialized() {
        // access appComponent to start app launch initialisation, if it has not been started already
        appComponent
    }
}
