/*
 * Provides per-process analytics pieces: loggers, Grappler access, crash last-page storage and
 * traveller identity. None of its providers carries @Singleton, and only the traveller identity
 * provider is @Reusable. A request for Logger resolves to a CompositeLogger built from a
 * LogcatLogger and a LateInitLogger. The Grappler client is GrapplerClientImpl.getInstance(),
 * which the app module initialises.
 */
package net.brasaro.shell.coreanalytics.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import net.brasaro.identity.utils.logging.SharedPreferencesIdentityProvider
import net.brasaro.identity.utils.logging.TravellerIdentityProvider
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClient
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerClientImpl
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration
import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactoryImpl
import net.brasaro.shell.coreanalytics.logging.CompositeLogger
import net.brasaro.shell.coreanalytics.logging.CompositeLoggerImpl
import net.brasaro.shell.coreanalytics.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLoggerImpl
import net.brasaro.shell.coreanalytics.logging.LogcatLogger
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.crashes.LastPageStorage
import net.brasaro.shell.crashes.SharedPreferencesLastPageStorage
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider

@Module
class ShellCoreAnalyticsProcessModule {

    /**
     * The component caches provideLateInitLogger (DoubleCheck), so one LateInitLoggerImpl serves
     * every CompositeLogger.
     */
    @Provides
    fun provideCompositeLogger(logcatLogger: LogcatLogger, lateInitLogger: LateInitLogger): CompositeLogger = CompositeLoggerImpl(logcatLogger, lateInitLogger)

    /**
     * This instance is separate from the app module's singleton and is created again for each
     * injection.
     */
    @Provides
    @JvmName("getGrapplerConfiguration\$shell_release")
    internal fun getGrapplerConfiguration(): GrapplerConfiguration = GrapplerConfiguration()

    /**
     * The process-wide client; ShellCoreAnalyticsAppModule.provideGrapplerClient initialises it.
     */
    @Provides
    fun provideGrapplerClient(): GrapplerClient = GrapplerClientImpl.getInstance()

    /**
     * The store uses the fixed preferences file "crashed_page_storage". Renaming it would make
     * earlier stored data unreachable.
     */
    @Provides
    fun provideLastPageStorage(sharedPreferencesProvider: SharedPreferencesProvider, context: Context): LastPageStorage {
        return SharedPreferencesLastPageStorage(sharedPreferencesProvider.getSharedPreferences(context, "crashed_page_storage"))
    }

    @Provides
    fun provideLateInitLogger(): LateInitLogger = LateInitLoggerImpl()

    @Provides
    fun provideLogcatLogger(): LogcatLogger = LogcatLogger()

    @Provides
    @Reusable
    @JvmName("provideTravellerIdentityProvider\$shell_release")
    internal fun provideTravellerIdentityProvider(ctx: Context): TravellerIdentityProvider {
        val sharedPreferences: SharedPreferences = ctx.getSharedPreferences(SHARED_PREFS_TRAVELLER_IDENTITY, Context.MODE_PRIVATE)
        return SharedPreferencesIdentityProvider(sharedPreferences)
    }

    /**
     * Injections of Logger receive the CompositeLogger from provideCompositeLogger.
     */
    @Provides
    fun provideLogger(compositeLogger: CompositeLogger): Logger = compositeLogger

    @Module
    interface Declarations {
        @Binds
        fun bindGeneralErrorEventFactory(impl: GeneralErrorEventFactoryImpl): GeneralErrorEventFactory
    }
}
