/*
 * Writes three fields of a CalendarFragment: the presenter, the ACG configuration repository and
 * the byte size logger. injectMembers pulls one value from each stored provider per call. The
 * static setters let a caller that has already resolved the values, such as CalendarComponentImpl,
 * assign them directly without providers.
 */
package net.brasaro.go.autosuggest.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.platform.flights.presenter.search.CalendarPresenter;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class CalendarViewMembersInjector implements MembersInjector<CalendarFragment> {
    private final Provider<CalendarPresenter> calendarPresenterProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<ByteSizeLogger> byteSizeLoggerProvider;

    public CalendarViewMembersInjector(Provider<CalendarPresenter> calendarPresenterProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<ByteSizeLogger> byteSizeLoggerProvider) {
        this.calendarPresenterProvider = calendarPresenterProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.byteSizeLoggerProvider = byteSizeLoggerProvider;
    }

    @Override
    public void injectMembers(CalendarFragment instance) {
        // Each injection calls get() once per provider; whether that yields a new object or a
        // shared one depends on the provider passed to the constructor.
        injectCalendarPresenter(instance, this.calendarPresenterProvider.get());
        injectAcgConfigurationRepository(instance, this.acgConfigurationRepositoryProvider.get());
        injectByteSizeLogger(instance, this.byteSizeLoggerProvider.get());
    }

    /**
     * Assigns the field exactly as given, with no null check, so passing null leaves the fragment
     * without a presenter.
     */
    public static void injectCalendarPresenter(CalendarFragment instance, CalendarPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void injectAcgConfigurationRepository(CalendarFragment instance, ACGConfigurationRepository repository) {
        instance.acgConfigurationRepository = repository;
    }
    public static void injectByteSizeLogger(CalendarFragment instance, ByteSizeLogger byteSizeLogger) {
        instance.byteSizeLogger = byteSizeLogger;
    }
}
