/*
 * Dagger factory that builds CarHireDayViewDeeplinkUseCase from eight providers. Each call to get
 * asks every provider for an instance and passes them on to newInstance, so the scope of each
 * dependency is decided by its provider. create only wraps the providers in a factory, and
 * newInstance builds the use case from ready-made dependencies.
 */
package net.brasaro.carhire.deeplink;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import app.location.repository.LocationRepository;

import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.DateParser;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.di2.NavigationRouter;

public final class CarHireDayViewDeeplinkUseCaseFactory implements Factory<CarHireDayViewDeeplinkUseCase> {

    /**
     * Each provider field matches one constructor argument of the use case. Nothing is fetched
     * from them until get runs.
     */
    private final Provider<ParameterResolver> useCaseBaseProvider;

    private final Provider<MacroResolver> repositoryProvider;

    private final Provider<GlobalValidator> contextProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<NavigationRouter> navigatorProvider;

    private final Provider<LocationRepository> placeNameClientProvider;
    private final Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider;
    private final Provider<DateParser> dateParserProvider;

    public CarHireDayViewDeeplinkUseCaseFactory(
            Provider<ParameterResolver> useCaseBaseProvider,
            Provider<MacroResolver> repositoryProvider,
            Provider<GlobalValidator> contextProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<LocationRepository> placeNameClientProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<DateParser> dateParserProvider) {
        this.useCaseBaseProvider = useCaseBaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.placeNameClientProvider = placeNameClientProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dateParserProvider = dateParserProvider;
    }

    @Override
    public CarHireDayViewDeeplinkUseCase get() {
        // Arguments must follow the use case constructor's order: the first five go on to its
        // superclass and the last three are kept by the use case.
        return newInstance(
                useCaseBaseProvider.get(),
                repositoryProvider.get(),
                contextProvider.get(),
                schedulerProvider.get(),
                navigatorProvider.get(),
                placeNameClientProvider.get(),
                analyticsLoggerProvider.get(),
                dateParserProvider.get()
        );
    }

    /**
     * This only stores the providers, so no dependency is fetched or built until get is called.
     */
    public static CarHireDayViewDeeplinkUseCaseFactory create(
            Provider<ParameterResolver> useCaseBaseProvider,
            Provider<MacroResolver> repositoryProvider,
            Provider<GlobalValidator> contextProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<NavigationRouter> navigatorProvider,
            Provider<LocationRepository> placeNameClientProvider,
            Provider<DeeplinkAnalyticsLogger> analyticsLoggerProvider,
            Provider<DateParser> dateParserProvider) {
        return new CarHireDayViewDeeplinkUseCaseFactory(
                useCaseBaseProvider,
                repositoryProvider,
                contextProvider,
                schedulerProvider,
                navigatorProvider,
                placeNameClientProvider,
                analyticsLoggerProvider,
                dateParserProvider);
    }

    /**
     * The constructor is called directly with the given dependencies and no providers are
     * involved.
     */
    public static CarHireDayViewDeeplinkUseCase newInstance(
            ParameterResolver useCaseBase,
            MacroResolver ctx, GlobalValidator validator,
            Scheduler scheduler, NavigationRouter navigator, LocationRepository placeNameClient,
            DeeplinkAnalyticsLogger analyticsLogger, DateParser dateParser) {
        return new CarHireDayViewDeeplinkUseCase(
                useCaseBase,
                ctx,
                validator,
                scheduler,
                navigator,
                placeNameClient,
                analyticsLogger,
                dateParser
        );
    }
}
