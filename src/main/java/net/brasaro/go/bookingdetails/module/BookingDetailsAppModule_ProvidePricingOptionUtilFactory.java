/*
 * A Dagger Factory that supplies PricingOptionUtil by resolving a LocalizationManager and passing
 * it to providePricingOptionUtil on the held module. get delegates to provideInstance, which reads
 * the provider on each call and forwards the manager to proxyProvidePricingOptionUtil, where a
 * null result is rejected. Since nothing is kept between calls, every get yields a new
 * PricingOptionUtil.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BookingDetailsAppModule_ProvidePricingOptionUtilFactory
        implements Factory<PricingOptionUtil> {
    private final BookingDetailsAppModule module;

    private final Provider<LocalizationManager> localizationManagerProvider;

    public BookingDetailsAppModule_ProvidePricingOptionUtilFactory(BookingDetailsAppModule module,
                                                                   Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public PricingOptionUtil get() {
        return provideInstance(module, localizationManagerProvider);
    }

    public static PricingOptionUtil provideInstance(BookingDetailsAppModule module, Provider<LocalizationManager> localizationManagerProvider) {
        // The manager is fetched from its provider at this point on every call, not when the
        // factory is built.
        return proxyProvidePricingOptionUtil(module, localizationManagerProvider.get());
    }

    public static BookingDetailsAppModule_ProvidePricingOptionUtilFactory create(
            BookingDetailsAppModule module, Provider<LocalizationManager> localizationManagerProvider) {
        return new BookingDetailsAppModule_ProvidePricingOptionUtilFactory(module, localizationManagerProvider);
    }

    public static PricingOptionUtil proxyProvidePricingOptionUtil(BookingDetailsAppModule instance,
                                                                  LocalizationManager localizationManager) {
        // If the module returns null, a NullPointerException is thrown with this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(
                instance.providePricingOptionUtil(localizationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
