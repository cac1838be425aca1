/*
 * Dagger factory for AutoSuggestPresenter. It keeps the module plus providers for the result
 * handler, the scheduler provider and the current location lookup. get() resolves all three at
 * call time and passes them through the static method to the module, which builds a new presenter
 * on each call. A null presenter throws a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestPresenter;
import net.brasaro.go.platform.flights.util.autosuggest.AutoSuggestResultHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class AutoSuggestModule_ProvideAutoSuggestPresenterFactory implements Factory<AutoSuggestPresenter> {
    private final AutoSuggestModule module;
    private final Provider<AutoSuggestResultHandler> autoSuggestResultHandlerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * This is the currentlocation.contract GetCurrentLocationPlace; a binding for the
     * core.location type of the same name does not satisfy it.
     */
    private final Provider<GetCurrentLocationPlace> getCurrentLocationPlaceProvider;

    /**
     * The positional providers must arrive in the order handler, scheduler, location; their
     * generic types make a wrong order fail to compile.
     */
    public AutoSuggestModule_ProvideAutoSuggestPresenterFactory(
            AutoSuggestModule autoSuggestModule,
            Provider<AutoSuggestResultHandler> provider,
            Provider<SchedulerProvider> provider2,
            Provider<GetCurrentLocationPlace> provider3) {
        this.module = autoSuggestModule;
        this.autoSuggestResultHandlerProvider = provider;
        this.schedulerProvider = provider2;
        this.getCurrentLocationPlaceProvider = provider3;
    }

    public static AutoSuggestModule_ProvideAutoSuggestPresenterFactory
    create(AutoSuggestModule autoSuggestModule,
           Provider<AutoSuggestResultHandler> provider,
           Provider<SchedulerProvider> provider2,
           Provider<GetCurrentLocationPlace> provider3) {

        return new AutoSuggestModule_ProvideAutoSuggestPresenterFactory(autoSuggestModule, provider, provider2, provider3);
    }

    public static AutoSuggestPresenter provideAutoSuggestPresenter(
            AutoSuggestModule autoSuggestModule,
            AutoSuggestResultHandler autoSuggestResultHandler,
            SchedulerProvider schedulerProvider,
            GetCurrentLocationPlace geoGetCurrentLocationPlace) {

        // The static form lets a caller that already has the three dependencies build the
        // presenter without providers, with the same null check.
        return (AutoSuggestPresenter) Preconditions.checkNotNullFromProvides(
                autoSuggestModule.provideAutoSuggestPresenter(autoSuggestResultHandler, schedulerProvider, geoGetCurrentLocationPlace));
    }

    @Override
    public AutoSuggestPresenter get() {
        // Each get() asks every provider again, so a new presenter is wired to whatever those
        // bindings return at that moment.
        return provideAutoSuggestPresenter(
                this.module,
                autoSuggestResultHandlerProvider.get(),
                schedulerProvider.get(),
                getCurrentLocationPlaceProvider.get());
    }
}
