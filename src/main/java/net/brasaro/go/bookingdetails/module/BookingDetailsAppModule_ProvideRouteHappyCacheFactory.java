/*
 * A Dagger Factory that supplies RouteHappyCache by resolving a LocalizationManager and calling
 * provideRouteHappyCache on the held module. get goes through provideInstance to
 * proxyProvideRouteHappyCache, which rejects a null result. Each get builds a new cache, and each
 * one adds another localization listener to the manager.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyCache;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class BookingDetailsAppModule_ProvideRouteHappyCacheFactory
        implements Factory<RouteHappyCache> {
    private final BookingDetailsAppModule module;

    private final Provider<LocalizationManager> managerProvider;

    public BookingDetailsAppModule_ProvideRouteHappyCacheFactory(
            BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public RouteHappyCache get() {
        return provideInstance(module, managerProvider);
    }

    public static RouteHappyCache provideInstance(
            BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider) {
        // The manager is read from its provider on every call; it is the same manager the new
        // cache's listener is registered on.
        return proxyProvideRouteHappyCache(module, managerProvider.get());
    }

    public static BookingDetailsAppModule_ProvideRouteHappyCacheFactory create(
            BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider) {
        return new BookingDetailsAppModule_ProvideRouteHappyCacheFactory(
                module, managerProvider);
    }

    public static RouteHappyCache proxyProvideRouteHappyCache(
            BookingDetailsAppModule instance, LocalizationManager manager) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                instance.provideRouteHappyCache(manager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
