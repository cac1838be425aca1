/*
 * Declares the base dependency surface: Android context and application, build info, localization
 * formatters, schedulers, HTTP and Retrofit builders, Jackson mapping, preference storage, crash
 * and analytics reporting, and the current date and time. It holds no logic, only properties.
 * ConfigComponent and IdentityComponent extend it directly, and AppComponent, AnalyticsComponent
 * and StartGatewayComponent extend it through them. Everything listed here is therefore reachable
 * from each of those components.
 */
package net.brasaro.shell.component

import android.app.Application
import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Locale
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory
import net.brasaro.shell.coreanalytics.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.crashes.CrashTester
import net.brasaro.shell.crashes.CrashlyticsProvider
import net.brasaro.shell.crashes.LastPageStorage
import net.brasaro.shell.factories.UriFactory
import net.brasaro.shell.customizer.HttpClientCustomizer
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.appstart2.AppStartCounter
import net.brasaro.shell.install.InstallationChecker
import net.brasaro.shell.appstart3.AppStartStateRepository
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.manager.DistanceFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.system.navigation.Navigator
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.string.UUIDGenerator
import net.brasaro.shell.version.AppVersionChecker
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import retrofit2.Retrofit

interface CoreComponent {

    val analyticsDispatcher: AnalyticsDispatcher
    val appStartCounter: AppStartCounter
    val uriFactory: UriFactory
    val buildFlavor: String
    val buildInfo: AppBuildInfo
    val commaProvider: CommaProvider
    val context: Context
    val crashReporter: CrashTester
    val crashlyticsProvider: CrashlyticsProvider
    val culturePreferences: CulturePreferencesRepository
    val currencyFormatter: CurrencyFormatter
    val application: Application
    val appLaunchTracker: AppLaunchTracker
    val errorEventFactory: GeneralErrorEventFactory
    val versionProvider: AppVersionChecker
    val schedulers: SchedulerProvider
    val dateTimeFormatter: DateTimeFormatter
    /**
     * ComponentModule.provideSubscriptionService hands this customizer a client builder after
     * adding ApiKeyInterceptor, so its changes reach the subscription client.
     */
    val httpClientConfigurator: HttpClientCustomizer
    val httpClientBuilderFactory: HttpClientBuilderFactory
    val distanceFormatter: DistanceFormatter
    val localeProvider: ResourceLocaleProvider
    val locale: Locale
    val appInstanceId: String
    val nonFatalLogger: CrashlyticsNonFatalLogger
    val lateInitLogger: LateInitLogger
    val diagnosticsLogger: Logger
    val navigationHelper: Navigator
    val installationChecker: InstallationChecker
    /**
     * ComponentModule separately provides ThreeTenModule typed as a Jackson Module.
     */
    val objectMapper: ObjectMapper
    /**
     * preferenceStorage and secureStorage share the type Storage<String>, so the type alone cannot
     * tell them apart; pick by property name.
     */
    val preferenceStorage: Storage<String>
    val appStartStateRepository: AppStartStateRepository
    /**
     * Retrofit.Builder setters mutate the builder in place, and provideSubscriptionService calls
     * them on the builder it receives.
     */
    val retrofitBuilder: Retrofit.Builder
    val secureStorage: Storage<String>
    val sharedPrefsProvider: SharedPreferencesProvider
    val stringResources: StringResources
    /**
     * today and now use org.threeten.bp types rather than java.time, so consumers need that
     * library's API.
     */
    val today: LocalDate
    val now: LocalDateTime
    val uuidGenerator: UUIDGenerator
    /**
     * ComponentModule also passes a LastPageStorage into NavigationAnalyticsManagerImpl.
     */
    val lastPageStorage: LastPageStorage
}
