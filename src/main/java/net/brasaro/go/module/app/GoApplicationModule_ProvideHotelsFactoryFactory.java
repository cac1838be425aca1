/*
 * Supplies a HotelsFactory that the module assembles from a HotelsCookieInterceptor and a
 * CommaProvider. The two providers are kept from construction and resolved only inside
 * provideInstance, in that order, on every get. proxyProvideHotelsFactory then calls the module's
 * provideHotelsFactory. If the module returns null, it throws a NullPointerException with a fixed
 * message, so get never yields null.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;

public final class GoApplicationModule_ProvideHotelsFactoryFactory
        implements Factory<HotelsFactory> {
    private final GoApplicationModule module;

    private final Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider;

    /**
     * Holds a Provider of CommaProvider; its get supplies the CommaProvider value that the module
     * receives.
     */
    private final Provider<CommaProvider> commaProvider;

    public GoApplicationModule_ProvideHotelsFactoryFactory(
            GoApplicationModule module,
            Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider,
            Provider<CommaProvider> commaProvider) {
        this.module = module;
        this.hotelsCookieInterceptorProvider = hotelsCookieInterceptorProvider;
        this.commaProvider = commaProvider;
    }

    @Override
    public HotelsFactory get() {
        return provideInstance(module, hotelsCookieInterceptorProvider, commaProvider);
    }

    public static HotelsFactory provideInstance(
            GoApplicationModule module,
            Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider,
            Provider<CommaProvider> commaProvider) {
        // The interceptor is resolved before the comma provider. If the interceptor lookup throws,
        // the comma provider is not asked and no HotelsFactory is built.
        return proxyProvideHotelsFactory(
                module, hotelsCookieInterceptorProvider.get(), commaProvider.get());
    }

    public static GoApplicationModule_ProvideHotelsFactoryFactory create(
            GoApplicationModule module,
            Provider<HotelsCookieInterceptor> hotelsCookieInterceptorProvider,
            Provider<CommaProvider> commaProvider) {
        return new GoApplicationModule_ProvideHotelsFactoryFactory(
                module, hotelsCookieInterceptorProvider, commaProvider);
    }

    /**
     * Usable without a factory instance when both values are already at hand. It performs the same
     * null check on the module's result as the path through get.
     */
    public static HotelsFactory proxyProvideHotelsFactory(
            GoApplicationModule instance,
            HotelsCookieInterceptor hotelsCookieInterceptor,
            CommaProvider commaProvider) {
        return Preconditions.checkNotNull(
                instance.provideHotelsFactory(hotelsCookieInterceptor, commaProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
