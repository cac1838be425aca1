/*
 * Exposes a CarHireDayViewDeeplinkUseCase as a DeeplinkNavigationContract by passing it through
 * CarHireModule.provideDeeplinkHandler. get() resolves the use case from its provider, then calls
 * the static provideDeepLinkUseCase, which holds the null check.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.carhire.deeplink.CarHireDayViewDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;

public final class DeepLinkUseCaseFactory implements Factory<DeeplinkNavigationContract> {
    private final CarHireModule module;

    private final Provider<CarHireDayViewDeeplinkUseCase> deepLinkUseCaseProvider;

    public DeepLinkUseCaseFactory(CarHireModule module,
            Provider<CarHireDayViewDeeplinkUseCase> deepLinkUseCaseProvider) {
        this.module = module;
        this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
    }

    /**
     * The bound type is the shell's contract, so anything that asks for DeeplinkNavigationContract
     * receives what the module builds from the car hire use case.
     */
    @Override
    public DeeplinkNavigationContract get() {
        return provideDeepLinkUseCase(module, deepLinkUseCaseProvider.get());
    }

    public static DeepLinkUseCaseFactory create(CarHireModule module,
            Provider<CarHireDayViewDeeplinkUseCase> deepLinkUseCaseProvider) {
        return new DeepLinkUseCaseFactory(module, deepLinkUseCaseProvider);
    }

    /**
     * A null from provideDeeplinkHandler fails at once with a NullPointerException from Dagger's
     * check.
     */
    public static DeeplinkNavigationContract provideDeepLinkUseCase(CarHireModule instance,
            CarHireDayViewDeeplinkUseCase deepLinkUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkHandler(deepLinkUseCase));
    }
}
