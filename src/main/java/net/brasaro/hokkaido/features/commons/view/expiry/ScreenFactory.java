/*
 * Builds a SearchResultsExpiry from four dependencies, each held as a provider. The constructor
 * and create() only store the providers. Nothing is resolved until get(), which pulls one value
 * from each provider on every call and passes them to the static newInstance(). So two get() calls
 * may receive different timer or cache objects, depending on how those providers are scoped.
 */
package net.brasaro.hokkaido.features.commons.view.expiry;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache;
import net.brasaro.hokkaido.searchparams.CountdownTimerFactory;

public final class ScreenFactory implements Factory<SearchResultsExpiry> {
    private final Provider<SearchTimerState> timerProvider;

    private final Provider<SearchParamsCache> searchParamsCacheProvider;

    private final Provider<CountdownTimerFactory> countdownTimerFactoryProvider;

    /**
     * The timeout comes in boxed, but newInstance() takes a primitive long. A provider that yields
     * null therefore fails with a NullPointerException inside get().
     */
    private final Provider<Long> timeoutProvider;

    public ScreenFactory(Provider<SearchTimerState> timerProvider, Provider<SearchParamsCache> searchParamsCacheProvider, Provider<CountdownTimerFactory> countdownTimerFactoryProvider, Provider<Long> timeoutProvider) {
        this.timerProvider = timerProvider;
        this.searchParamsCacheProvider = searchParamsCacheProvider;
        this.countdownTimerFactoryProvider = countdownTimerFactoryProvider;
        this.timeoutProvider = timeoutProvider;
    }

    public static ScreenFactory create(Provider<SearchTimerState> timerProvider, Provider<SearchParamsCache> searchParamsCacheProvider, Provider<CountdownTimerFactory> countdownTimerFactoryProvider, Provider<Long> timeoutProvider) {
        return new ScreenFactory(timerProvider, searchParamsCacheProvider, countdownTimerFactoryProvider, timeoutProvider);
    }

    public static SearchResultsExpiry newInstance(SearchTimerState timer, SearchParamsCache searchParamsCache, CountdownTimerFactory countdownTimerFactory, long timeout) {
        return new SearchResultsExpiry(timer, searchParamsCache, countdownTimerFactory, timeout);
    }

    @Override
    public SearchResultsExpiry get() {
        return newInstance(timerProvider.get(), searchParamsCacheProvider.get(), countdownTimerFactoryProvider.get(), timeoutProvider.get());
    }
}
