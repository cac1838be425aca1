/*
 * Dagger bindings for the explore widget's shortcuts and logging. It supplies a reference
 * Calendar, the events logger, the month image resolver and the month and weekend break providers.
 * The reference Calendar from provideToday feeds the month image resolver. Both break providers
 * receive a Provider of Calendar, so they fetch the date when they need it rather than at
 * construction.
 */
package net.brasaro.go.explorewidget.presentation

import android.annotation.SuppressLint
import dagger.Module
import dagger.Provides
import net.brasaro.app.explorehome.shortcuts.MonthBreaksProvider
import net.brasaro.app.explorehome.shortcuts.WeekendBreaksProvider
import net.brasaro.go.autosuggest.presenter.MonthImageResolver
import net.brasaro.go.autosuggest.presenter.WeekendImageResolver
import net.brasaro.go.homeexplore.HomeExploreLogger
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import java.util.Calendar
import javax.inject.Provider

@Module
class ExploreWidgetModule {

    // June of the current year, or today if that is already later
    @SuppressLint("NoCalendarUsage")
    @Provides
    fun provideToday(today: Provider<Calendar>): Calendar {
        var juneCalendar = Calendar.getInstance()
        // Only the month changes, and year, day of month and time of day stay as they are now. On
        // 10 March this gives 10 June. On the 31st of a month, lenient normalisation turns June 31
        // into 1 July.
        juneCalendar[Calendar.MONTH] = Calendar.JUNE
        // Calendars compare by instant. From June onward the June date is at or before today: on
        // 20 August, 20 June is earlier, so today's calendar is returned instead.
        if (juneCalendar < today.get()) {
            juneCalendar = today.get()
        }
        return juneCalendar
    }

    @Provides
    fun provideExploreEventsLogger(miniEventsLogger: MiniEventsLogger): HomeExploreLogger {
        return HomeExploreLogger(miniEventsLogger)
    }

    @Provides
    fun provideIdToMonthConverter(calendar: Calendar, acgConfigurationRepository: ACGConfigurationRepository): MonthImageResolver {
        // The resolver gets the June-or-today Calendar bound by provideToday, not the plain
        // current date.
        return MonthImageResolver(calendar, acgConfigurationRepository)
    }

    @Provides
    fun provideMonthAdapter(
        dateTimeFormatter: DateTimeFormatter,
        idToMonthResourceConverter: MonthImageResolver,
        today: Provider<Calendar>,
        stringResources: StringResources
    ): MonthBreaksProvider {
        // The month provider receives the resolver built above, which uses the reference calendar.
        // It also gets 3 where the weekend provider below gets 0.
        return MonthBreaksProvider(
            dateTimeFormatter, 3, idToMonthResourceConverter, today, stringResources
        )
    }

    @Provides
    fun provideWeekAdapter(
        culturePreferencesRepository: CulturePreferencesRepository,
        idToWeekResourceConverter: WeekendImageResolver,
        today: Provider<Calendar>,
        stringResources: StringResources,
        dateTimeFormatter: DateTimeFormatter
    ): WeekendBreaksProvider {
        return WeekendBreaksProvider(
            culturePreferencesRepository,
            0,
            idToWeekResourceConverter,
            today,
            stringResources,
            dateTimeFormatter
        )
    }

}
