/*
 * Dagger factory for AutoSuggestResultHandler. It stores the module and five providers: origin
 * manager, destination manager, recent places, string resources and schedulers. On get() it
 * resolves each provider, then hands them to the module method, which builds a new
 * AutoSuggestResultHandlerImpl. The two manager providers lead to the factories that build those
 * managers, so one get() here may build a whole origin and destination chain. A null result from
 * the module throws a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.autosuggest.AutoSuggestResultHandler;
import net.brasaro.go.platform.flights.util.autosuggest.DestinationAutoSuggestManager;
import net.brasaro.go.platform.flights.util.autosuggest.OriginAutoSuggestManager;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class AutoSuggestModule_ProvideAutoSuggestResultHandlerFactory implements Factory<AutoSuggestResultHandler> {
    private final AutoSuggestModule module;
    private final Provider<OriginAutoSuggestManager> originAutoSuggestManagerProvider;
    private final Provider<DestinationAutoSuggestManager> destinationAutoSuggestManagerProvider;
    /**
     * The dayviewlegacy.contract RecentPlacesDataHandler, not the datahandler.recentplaces type
     * that the older screen presenter uses.
     */
    private final Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;
    private final Provider<StringResources> stringResourcesProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * The provider positions match the module method's parameter order; each position has a
     * different generic type, so a swap fails to compile.
     */
    public AutoSuggestModule_ProvideAutoSuggestResultHandlerFactory(
            AutoSuggestModule autoSuggestModule,
            Provider<OriginAutoSuggestManager> provider,
            Provider<DestinationAutoSuggestManager> provider2,
            Provider<RecentPlacesDataHandler> provider3,
            Provider<StringResources> provider4,
            Provider<SchedulerProvider> provider5) {
        this.module = autoSuggestModule;
        this.originAutoSuggestManagerProvider = provider;
        this.destinationAutoSuggestManagerProvider = provider2;
        this.recentPlacesDataHandlerProvider = provider3;
        this.stringResourcesProvider = provider4;
        this.schedulerProvider = provider5;
    }

    public static AutoSuggestModule_ProvideAutoSuggestResultHandlerFactory create(
            AutoSuggestModule autoSuggestModule,
            Provider<OriginAutoSuggestManager> provider,
            Provider<DestinationAutoSuggestManager> provider2,
            Provider<RecentPlacesDataHandler> provider3,
            Provider<StringResources> provider4,
            Provider<SchedulerProvider> provider5) {

        return new AutoSuggestModule_ProvideAutoSuggestResultHandlerFactory(
                autoSuggestModule, provider, provider2, provider3, provider4, provider5);
    }

    public static AutoSuggestResultHandler provideAutoSuggestResultHandler(
            AutoSuggestModule autoSuggestModule,
            OriginAutoSuggestManager originAutoSuggestManager,
            DestinationAutoSuggestManager destinationAutoSuggestManager,
            RecentPlacesDataHandler recentPlacesDataHandler,
            StringResources stringResources,
            SchedulerProvider schedulerProvider) {

        // The static form runs the same module call and null check for callers that hold resolved
        // dependencies rather than providers.
        return (AutoSuggestResultHandler) Preconditions.checkNotNullFromProvides(autoSuggestModule.provideAutoSuggestResultHandler(
                originAutoSuggestManager, destinationAutoSuggestManager, recentPlacesDataHandler, stringResources, schedulerProvider));
    }

    @Override
    public AutoSuggestResultHandler get() {
        // The providers are read in the order of the module's parameters, which is also the order
        // in which the dependency objects are created when a provider builds anew.
        return provideAutoSuggestResultHandler(
                this.module,
                originAutoSuggestManagerProvider.get(),
                destinationAutoSuggestManagerProvider.get(),
                recentPlacesDataHandlerProvider.get(),
                stringResourcesProvider.get(),
                schedulerProvider.get());
    }
}
