/*
 * Supplies the RailsBraintreeTokenRepository by resolving a RailsBraintreeTokenService and passing
 * it to the module's provideRailsBraintreeTokenNetworkRepository method. It is the last step of
 * the token chain among these factories. Retrofit feeds the base service, the base service
 * together with a scheduler provider and a mapper feeds the token service, and the token service
 * feeds this repository.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsBraintreeTokenRepository;
import net.brasaro.app.domain.rails.service.RailsBraintreeTokenService;

public final class RailsDBookingModule_ProvideRailsBraintreeTokenNetworkRepositoryFactory implements Factory<RailsBraintreeTokenRepository> {
    private final RailsDBookingModule module;

    private final Provider<RailsBraintreeTokenService> serviceProvider;

    public RailsDBookingModule_ProvideRailsBraintreeTokenNetworkRepositoryFactory(RailsDBookingModule module, Provider<RailsBraintreeTokenService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RailsBraintreeTokenRepository get() {
        return provideInstance(module, serviceProvider);
    }

    public static RailsBraintreeTokenRepository provideInstance(RailsDBookingModule module, Provider<RailsBraintreeTokenService> serviceProvider) {
        // The token service is resolved before the module method runs, so a failure while building
        // the service surfaces from this get() call.
        return proxyProvideRailsBraintreeTokenNetworkRepository(module, serviceProvider.get());
    }

    public static RailsDBookingModule_ProvideRailsBraintreeTokenNetworkRepositoryFactory create(RailsDBookingModule module, Provider<RailsBraintreeTokenService> serviceProvider) {
        return new RailsDBookingModule_ProvideRailsBraintreeTokenNetworkRepositoryFactory(module, serviceProvider);
    }

    public static RailsBraintreeTokenRepository proxyProvideRailsBraintreeTokenNetworkRepository(RailsDBookingModule instance, RailsBraintreeTokenService service) {
        // A null repository from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRailsBraintreeTokenNetworkRepository(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
