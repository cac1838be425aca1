/*
 * Supplies a SortFilterPresenter by calling createPresenter on a PresenterProvider instance with
 * an AnalyticsDispatcher, DayViewACGConfigurationRepository, DayViewEventLogger, SchedulerProvider
 * and StringResources. The PresenterProvider itself is held directly, while the other five come
 * through javax.inject providers that are read only when get() runs. Each get() therefore makes
 * one createPresenter call with fresh provider values, and a null presenter ends in a
 * NullPointerException.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.presenter.SortFilterPresenter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DayViewPresenterFactory implements dagger.internal.Factory<SortFilterPresenter> {
    /**
     * Held as an instance rather than a Provider, so every presenter built here comes from the
     * same PresenterProvider object.
     */
    private final PresenterProvider presenterProvider;
    private final Provider<AnalyticsDispatcher> dispatcherProvider;
    private final Provider<DayViewACGConfigurationRepository> configurationRepositoryProvider;
    private final Provider<DayViewEventLogger> loggerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<StringResources> stringResourcesProvider;

    public DayViewPresenterFactory(PresenterProvider presenterProviderr, Provider<AnalyticsDispatcher> dispatcherr, Provider<DayViewACGConfigurationRepository> configurationRepositoryr, Provider<DayViewEventLogger> loggerr, Provider<SchedulerProvider> schedulerr, Provider<StringResources> stringResourcesr) {
        this.presenterProvider = presenterProviderr;
        this.dispatcherProvider = dispatcherr;
        this.configurationRepositoryProvider = configurationRepositoryr;
        this.loggerProvider = loggerr;
        this.schedulerProvider = schedulerr;
        this.stringResourcesProvider = stringResourcesr;
    }

    public static DayViewPresenterFactory create(PresenterProvider presenterProviderr, Provider<AnalyticsDispatcher> dispatcherr, Provider<DayViewACGConfigurationRepository> configurationRepositoryr, Provider<DayViewEventLogger> loggerr, Provider<SchedulerProvider> schedulerr, Provider<StringResources> stringResourcesr) {
        return new DayViewPresenterFactory(presenterProviderr, dispatcherr, configurationRepositoryr, loggerr, schedulerr, stringResourcesr);
    }

    /**
     * Usable without a factory instance. Arguments pass straight through in createPresenter's
     * order, dispatcher first and stringResources last, and a null result throws
     * NullPointerException.
     */
    public static SortFilterPresenter proxyProvidePresenter(PresenterProvider instance, AnalyticsDispatcher dispatcher, DayViewACGConfigurationRepository configurationRepository, DayViewEventLogger logger, SchedulerProvider schedulerProvider, StringResources stringResources) {
        SortFilterPresenter returnValue = instance.createPresenter(dispatcher, configurationRepository, logger, schedulerProvider, stringResources);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public SortFilterPresenter get() {
        // Reads each provider once per call, in field order, before the presenter is created.
        return proxyProvidePresenter(presenterProvider, dispatcherProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get(), schedulerProvider.get(), stringResourcesProvider.get());
    }
}
