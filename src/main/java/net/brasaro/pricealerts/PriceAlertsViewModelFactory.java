/*
 * Supplies PriceAlertsManager through PriceAlertsModule.createPriceAlertsPresenter. The module
 * receives seven collaborators: a ServiceTimingConfig, a PriceAlertsService, a PriceAlertMapper,
 * an AuthStateProvider, a Clock, a SearchConfigMapper and a PriceAlertMatcher. get() reads each
 * provider once per call and passes the values to provideViewModel. That method rejects a null
 * module result with NullPointerException.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.configuration.ServiceTimingConfig;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.shell.util.datetime.Clock;

public final class PriceAlertsViewModelFactory implements Factory<PriceAlertsManager> {

    private final PriceAlertsModule module;
    private final Provider<ServiceTimingConfig> configProvider;
    private final Provider<PriceAlertsService> serviceProvider;
    /**
     * The field names here do not match their types. presenterProvider supplies the
     * PriceAlertMapper, dateTimeProvider the Clock, navigatorProvider the SearchConfigMapper and
     * storeProvider the PriceAlertMatcher. The types decide what is injected.
     */
    private final Provider<PriceAlertMapper> presenterProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<Clock> dateTimeProvider;
    private final Provider<SearchConfigMapper> navigatorProvider;
    private final Provider<PriceAlertMatcher> storeProvider;

    public PriceAlertsViewModelFactory(
            PriceAlertsModule module,
            Provider<ServiceTimingConfig> configProvider,
            Provider<PriceAlertsService> serviceProvider,
            Provider<PriceAlertMapper> presenterProvider,
            Provider<AuthStateProvider> authStateProvider,
            Provider<Clock> dateTimeProvider,
            Provider<SearchConfigMapper> navigatorProvider,
            Provider<PriceAlertMatcher> storeProvider
    ) {
        this.module = module;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.presenterProvider = presenterProvider;
        this.authStateProvider = authStateProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.navigatorProvider = navigatorProvider;
        this.storeProvider = storeProvider;
    }

    public static PriceAlertsViewModelFactory create(PriceAlertsModule module, Provider<ServiceTimingConfig> configProvider,
            Provider<PriceAlertsService> serviceProvider,
            Provider<PriceAlertMapper> presenterProvider,
            Provider<AuthStateProvider> authStateProvider,
            Provider<Clock> dateTimeProvider,
            Provider<SearchConfigMapper> navigatorProvider,
            Provider<PriceAlertMatcher> storeProvider) {
        return new PriceAlertsViewModelFactory(module, configProvider, serviceProvider, presenterProvider, authStateProvider, dateTimeProvider, navigatorProvider, storeProvider);
    }

    public static PriceAlertsManager provideViewModel(PriceAlertsModule module, ServiceTimingConfig configuration,
            PriceAlertsService service, PriceAlertMapper presenter,
            AuthStateProvider authStateProvider, Clock dateTime,
            SearchConfigMapper navigator, PriceAlertMatcher store) {
        // The collaborators go to the module in parameter order, so the positions here and in
        // get() must stay aligned with the module method's signature.
        PriceAlertsManager viewModel = module.createPriceAlertsPresenter(configuration, service, presenter, authStateProvider, dateTime, navigator, store);
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public PriceAlertsManager get() {
        // Every get() reads all seven providers again and builds a new manager. The providers are
        // read in order from config to matcher, and a failing provider stops the call before the
        // module runs.
        return provideViewModel(module, configProvider.get(), serviceProvider.get(), presenterProvider.get(),
                authStateProvider.get(), dateTimeProvider.get(), navigatorProvider.get(), storeProvider.get());
    }
}
