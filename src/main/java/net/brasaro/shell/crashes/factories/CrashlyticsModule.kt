package net.brasaro.shell.crashes.factories

import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.brasaro.shell.crashes.CrashTester
import net.brasaro.shell.crashes.CrashTesterImpl
import net.brasaro.shell.crashes.CrashlyticsProvider
import net.brasaro.shell.crashes.CrashlyticsProviderImpl
import net.brasaro.shell.nonfatals.CrashlyticsLogger
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger

/**
 * Module/service locator that creates the Firebase Crashlytics dependencies.
 *
 * The FirebaseCrashlytics object is obtained lazily in this module and shared by
 * the dependencies that need it.
 */
class CrashlyticsModule {

    /**
     * getInstance is deferred until the first create call; every logger and provider from this
     * module shares that one instance.
     */
    private val lazyCrashlytics = lazy { FirebaseCrashlytics.getInstance() }
    private val firebaseCrashlytics: FirebaseCrashlytics
        get() = lazyCrashlytics.value

    fun createNonFatalLogger(): CrashlyticsNonFatalLogger {
        return CrashlyticsLogger(firebaseCrashlytics)
    }

    fun createCrashlyticsProvider(): CrashlyticsProvider {
        return CrashlyticsProviderImpl(firebaseCrashlytics)
    }

    /**
     * Needs no Crashlytics, so calling this never triggers getInstance.
     */
    fun createCrashTester(): CrashTester {
        return CrashTesterImpl()
    }
}
