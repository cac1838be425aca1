/*
 * Supplies PriceAlertsService through a PriceAlertsServiceImpl. get() takes an implementation from
 * interactorProvider and passes it, with the module, to provideApi.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceAlertsApiFactory implements Factory<PriceAlertsService> {

    private final PriceAlertsModule module;
    private final Provider<PriceAlertsServiceImpl> interactorProvider;

    public PriceAlertsApiFactory(
            PriceAlertsModule module,
            Provider<PriceAlertsServiceImpl> interactorProvider
    ) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static PriceAlertsApiFactory create(PriceAlertsModule module,
            Provider<PriceAlertsServiceImpl> interactorProvider) {
        return new PriceAlertsApiFactory(module, interactorProvider);
    }

    public static PriceAlertsService provideApi(PriceAlertsModule module, PriceAlertsServiceImpl interactor) {
        // The module is handed the interactor. The interactor itself, once checked for null, is
        // what this method returns as the PriceAlertsService.
        module.createPriceAlertsRepository(interactor);
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }

    @Override
    public PriceAlertsService get() {
        return provideApi(module, interactorProvider.get());
    }
}
