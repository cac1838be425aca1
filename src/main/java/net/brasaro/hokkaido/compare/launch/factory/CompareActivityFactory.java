/*
 * Dagger factory for FlightsCompareViewModel, which takes thirteen dependencies: a navigation
 * param and Source, polling and share use cases, a coroutine scope, a dispatcher provider, two
 * state mappers, a toolbar content builder, filter state helpers and an event logger. The
 * constructor and create only store one Provider per dependency. Nothing is resolved until get
 * pulls each provider once, in constructor-argument order, and hands the values to newInstance.
 * Every get therefore builds a separate view model, and a provider that throws stops the build
 * before the constructor runs.
 */
package net.brasaro.hokkaido.compare.launch.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.hokkaido.analytics.events.HokkaidoEventLogger;
import net.brasaro.hokkaido.compare.config.factory.FlightsComparePollingUseCase;
import net.brasaro.hokkaido.compare.config.factory.FlightsCompareShareUseCase;
import net.brasaro.hokkaido.di.viewstate.ResultsStateMapper;
import net.brasaro.hokkaido.di.viewstate.ShareButtonStateMapper;
import net.brasaro.hokkaido.di.formatting.ToolbarContentBuilder;
import net.brasaro.hokkaido.di.navigation.FilterStateBuilder;
import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginStatesRepository;
import net.brasaro.hokkaido.di.navigation.presenters.FilterStateUpdater;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam;
import net.brasaro.shell.navigation.param.hokkaido.Source;

public final class CompareActivityFactory implements Factory<FlightsCompareViewModel> {
    private final Provider<FlightsCompareNavigationParam> navigationParamProvider;

    private final Provider<Source> sourceProvider;

    private final Provider<FlightsComparePollingUseCase> pollingUseCaseProvider;

    /**
     * The field spells out kotlinx.coroutines.CoroutineScope while newInstance uses the imported name CoroutineScope. Both
     * refer to the same type.
     */
    private final Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;

    /**
     * This is a Provider of a DispatcherProvider, and get unwraps only the outer Provider, so the
     * view model receives the DispatcherProvider object itself, not a dispatcher.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<ResultsStateMapper> resultsStateMapperProvider;

    private final Provider<ShareButtonStateMapper> shareButtonStateMapperProvider;

    private final Provider<ToolbarContentBuilder> toolbarContentBuilderProvider;

    private final Provider<FlightsCompareShareUseCase> shareUseCaseProvider;

    private final Provider<FilterStateUpdater> filterStateUpdaterProvider;

    private final Provider<HokkaidoEventLogger> eventLoggerProvider;

    private final Provider<FilterPluginStatesRepository> filterPluginStatesRepositoryProvider;

    private final Provider<FilterStateBuilder> filterStateBuilderProvider;

    /**
     * All thirteen parameters are stored without null checks, so a null provider only fails later,
     * with a NullPointerException when get dereferences it.
     */
    public CompareActivityFactory(Provider<FlightsCompareNavigationParam> navigationParamProvider,
                                   Provider<Source> sourceProvider, Provider<FlightsComparePollingUseCase> pollingUseCaseProvider, Provider<kotlinx.coroutines.CoroutineScope> scopeProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ResultsStateMapper> resultsStateMapperProvider, Provider<ShareButtonStateMapper> shareButtonStateMapperProvider, Provider<ToolbarContentBuilder> toolbarContentBuilderProvider, Provider<FlightsCompareShareUseCase> shareUseCaseProvider, Provider<FilterStateUpdater> filterStateUpdaterProvider, Provider<HokkaidoEventLogger> eventLoggerProvider, Provider<FilterPluginStatesRepository> filterPluginStatesRepositoryProvider, Provider<FilterStateBuilder> filterStateBuilderProvider) {
        this.navigationParamProvider = navigationParamProvider;
        this.sourceProvider = sourceProvider;
        this.pollingUseCaseProvider = pollingUseCaseProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resultsStateMapperProvider = resultsStateMapperProvider;
        this.shareButtonStateMapperProvider = shareButtonStateMapperProvider;
        this.toolbarContentBuilderProvider = toolbarContentBuilderProvider;
        this.shareUseCaseProvider = shareUseCaseProvider;
        this.filterStateUpdaterProvider = filterStateUpdaterProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.filterPluginStatesRepositoryProvider = filterPluginStatesRepositoryProvider;
        this.filterStateBuilderProvider = filterStateBuilderProvider;
    }

    /**
     * Parameter order mirrors the constructor one for one; because each provider has a different
     * type argument, a misordered call fails to compile instead of wiring the wrong value.
     */
    public static CompareActivityFactory create(
            Provider<FlightsCompareNavigationParam> navigationParamProvider, Provider<Source> sourceProvider, Provider<FlightsComparePollingUseCase> pollingUseCaseProvider, Provider<kotlinx.coroutines.CoroutineScope> scopeProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ResultsStateMapper> resultsStateMapperProvider, Provider<ShareButtonStateMapper> shareButtonStateMapperProvider, Provider<ToolbarContentBuilder> toolbarContentBuilderProvider, Provider<FlightsCompareShareUseCase> shareUseCaseProvider, Provider<FilterStateUpdater> filterStateUpdaterProvider, Provider<HokkaidoEventLogger> eventLoggerProvider, Provider<FilterPluginStatesRepository> filterPluginStatesRepositoryProvider, Provider<FilterStateBuilder> filterStateBuilderProvider) {
        return new CompareActivityFactory(navigationParamProvider, sourceProvider, pollingUseCaseProvider, scopeProvider, dispatcherProvider, resultsStateMapperProvider, shareButtonStateMapperProvider, toolbarContentBuilderProvider, shareUseCaseProvider, filterStateUpdaterProvider, eventLoggerProvider, filterPluginStatesRepositoryProvider, filterStateBuilderProvider);
    }

    /**
     * Builds the view model from values that are already resolved; get delegates here, and the
     * parameter order must match the order the FlightsCompareViewModel constructor expects.
     */
    public static FlightsCompareViewModel newInstance(FlightsCompareNavigationParam navigationParam, Source source, FlightsComparePollingUseCase pollingUseCase, CoroutineScope scope, DispatcherProvider dispatcherProvider, ResultsStateMapper resultsStateMapper, ShareButtonStateMapper shareButtonStateMapper, ToolbarContentBuilder toolbarContentBuilder, FlightsCompareShareUseCase shareUseCase, FilterStateUpdater filterStateUpdater, HokkaidoEventLogger eventLogger, FilterPluginStatesRepository filterPluginStatesRepository, FilterStateBuilder filterStateBuilder) {
        return new FlightsCompareViewModel(navigationParam, source, pollingUseCase, scope, dispatcherProvider, resultsStateMapper, shareButtonStateMapper, toolbarContentBuilder, shareUseCase, filterStateUpdater, eventLogger, filterPluginStatesRepository, filterStateBuilder);
    }

    @Override
    public FlightsCompareViewModel get() {
        // Each provider's get is called exactly once per invocation, from left to right, so any
        // side effects in the providers happen in this order; two view models built here share
        // only the objects their providers choose to reuse.
        return newInstance(this.navigationParamProvider.get(), this.sourceProvider.get(), this.pollingUseCaseProvider.get(), this.scopeProvider.get(), this.dispatcherProvider.get(), this.resultsStateMapperProvider.get(), this.shareButtonStateMapperProvider.get(), this.toolbarContentBuilderProvider.get(), this.shareUseCaseProvider.get(), this.filterStateUpdaterProvider.get(), this.eventLoggerProvider.get(), this.filterPluginStatesRepositoryProvider.get(), this.filterStateBuilderProvider.get());
    }
}
