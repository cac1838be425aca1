/*
 * Provides the CarHireSearchInteractor by combining a ResultFilter, the analytics logger, the
 * CarHireQuotes repository and a CurrentTime source through
 * CarHireModule.provideFilterStateUseCase. Its logger and quotes inputs match the types that
 * CarHireAnalyticsTrackerFactory and CarHireSearchRequestBuilderFactory produce, so the interactor
 * sits above those factories in the dependency chain. get() resolves all four providers in
 * constructor order, then the static proxy calls the module and rejects null.
 */
package net.brasaro.carhire.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.quotes.CarHireQuotes;
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor;
import net.brasaro.carhire.search.interactor.ResultFilter;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class CarHireSearchControllerFactory implements Factory<CarHireSearchInteractor> {
    private final CarHireModule module;
    private final Provider<ResultFilter> searchParamsProvider;
    private final Provider<CarHireAnalyticsLogger> analyticsTrackerProvider;
    /**
     * This provider yields CarHireQuotes, the type CarHireSearchRequestBuilderFactory produces,
     * passed as the module's third argument.
     */
    private final Provider<CarHireQuotes> requestBuilderProvider;
    /**
     * Source of the current time, passed as the module's last argument.
     */
    private final Provider<CurrentTime> timeProvider;

    public CarHireSearchControllerFactory(CarHireModule module, Provider<ResultFilter> searchParamsProvider, Provider<CarHireAnalyticsLogger> analyticsTrackerProvider, Provider<CarHireQuotes> requestBuilderProvider, Provider<CurrentTime> timeProvider) {
        this.module = module;
        this.searchParamsProvider = searchParamsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public CarHireSearchInteractor get() {
        // Providers are read left to right, so the filter is obtained before the logger, the
        // quotes and the time.
        return proxyProvideCarHireSearchInteractor(this.module, this.searchParamsProvider.get(), this.analyticsTrackerProvider.get(), this.requestBuilderProvider.get(), this.timeProvider.get());
    }

    public static CarHireSearchControllerFactory create(CarHireModule module, Provider<ResultFilter> searchParamsProvider, Provider<CarHireAnalyticsLogger> analyticsTrackerProvider, Provider<CarHireQuotes> requestBuilderProvider, Provider<CurrentTime> timeProvider) {
        return new CarHireSearchControllerFactory(module, searchParamsProvider, analyticsTrackerProvider, requestBuilderProvider, timeProvider);
    }

    public static CarHireSearchInteractor proxyProvideCarHireSearchInteractor(CarHireModule instance, ResultFilter searchParams, CarHireAnalyticsLogger analyticsTracker, CarHireQuotes requestBuilder, CurrentTime time) {
        CarHireSearchInteractor result = instance.provideFilterStateUseCase(searchParams, analyticsTracker, requestBuilder, time);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
