/*
 * Supplies in-app care objects for dependency injection: a BookingPreferences backed by its own
 * shared-preferences file, four repository interfaces bound to their implementations, and two
 * analytics trackers built from the same dispatcher, context and mini-event logger. Each
 * repository method returns the implementation it receives unchanged, so it only exposes that
 * object under its interface type. No state is held here; every call builds or passes through what
 * its arguments give it.
 */
package net.brasaro.inappcare.di

import android.content.Context
import android.content.SharedPreferences
import net.brasaro.inappcare.analytics.DeeplinkAnalyticsTracker
import net.brasaro.inappcare.analytics.ReownAnalytics
import net.brasaro.inappcare.domain.preferences.BookingPreferences
import net.brasaro.inappcare.domain.repository.BwsSelfServiceRepository
import net.brasaro.inappcare.domain.repository.BwsSelfServiceRepository.BwsSelfServiceRepositoryImpl
import net.brasaro.inappcare.domain.repository.GetTripIdRepository
import net.brasaro.inappcare.domain.repository.GetTripIdRepository.GetTripIdRepositoryImpl
import net.brasaro.inappcare.domain.repository.Placeholder as DetailsRepository
import net.brasaro.inappcare.domain.repository.Placeholder.PlaceholderImpl as DetailsRepositoryImpl
import net.brasaro.inappcare.domain.repository.TripDetailDeeplinkRepository
import net.brasaro.inappcare.domain.repository.TripDetailDeeplinkRepository.TripDetailDeeplinkRepositoryImpl
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider

object InAppCareModule {

    fun provideReOwnPreferences(
        context: Context,
        sharedPreferencesProvider: SharedPreferencesProvider
    ): BookingPreferences {
        // The file name "sp_reown" keeps these preferences apart; renaming it would leave values
        // saved earlier behind in the old file.
        val preferences: SharedPreferences = sharedPreferencesProvider.getSharedPreferences(context, "sp_reown")
        return BookingPreferences(preferences)
    }

    /**
     * Binds TripDetailDeeplinkRepository to its implementation by handing back the injected
     * instance unchanged.
     */
    fun provideStatusRepository(repository: TripDetailDeeplinkRepositoryImpl): TripDetailDeeplinkRepository {
        return repository
    }

    fun provideContactRepository(repository: GetTripIdRepositoryImpl): GetTripIdRepository {
        return repository
    }

    /**
     * DetailsRepository and DetailsRepositoryImpl are the import aliases above for Placeholder and
     * PlaceholderImpl.
     */
    fun provideDetailsRepository(repository: DetailsRepositoryImpl): DetailsRepository {
        return repository
    }

    fun provideBookingRepository(repository: BwsSelfServiceRepositoryImpl): BwsSelfServiceRepository {
        return repository
    }

    /**
     * Each call builds a new ReownAnalytics; nothing here caches it, so one shared instance
     * depends on how this function is scoped.
     */
    fun provideAnalyticsTracker(
        analyticsDispatcher: AnalyticsDispatcher,
        context: Context,
        miniEventsLogger: MiniEventsLogger
    ): ReownAnalytics {
        return ReownAnalytics(analyticsDispatcher, context, miniEventsLogger)
    }

    /**
     * Takes the same three arguments as provideAnalyticsTracker but builds a
     * DeeplinkAnalyticsTracker, also new on every call.
     */
    fun provideAnalyticsEvents(
        analyticsDispatcher: AnalyticsDispatcher,
        context: Context,
        miniEventsLogger: MiniEventsLogger
    ): DeeplinkAnalyticsTracker {
        return DeeplinkAnalyticsTracker((analyticsDispatcher), context, miniEventsLogger)
    }
}
