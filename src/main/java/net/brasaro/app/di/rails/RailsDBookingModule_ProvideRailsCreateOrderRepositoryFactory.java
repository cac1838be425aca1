/*
 * Supplies the RailsCreateOrderRepository by resolving a RailsCreateOrderService and passing it to
 * the module's provideRailsCreateOrderRepository method, with the static proxy rejecting a null
 * result. It closes the create-order chain among these factories. Retrofit feeds the base service,
 * the base service together with a scheduler provider and the mapper feeds the service, and the
 * service feeds this repository.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsCreateOrderRepository;
import net.brasaro.app.domain.rails.service.RailsCreateOrderService;

public final class RailsDBookingModule_ProvideRailsCreateOrderRepositoryFactory implements Factory<RailsCreateOrderRepository> {
    private final RailsDBookingModule module;

    private final Provider<RailsCreateOrderService> serviceProvider;

    public RailsDBookingModule_ProvideRailsCreateOrderRepositoryFactory(RailsDBookingModule module, Provider<RailsCreateOrderService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RailsCreateOrderRepository get() {
        return provideInstance(module, serviceProvider);
    }

    public static RailsCreateOrderRepository provideInstance(RailsDBookingModule module, Provider<RailsCreateOrderService> serviceProvider) {
        // Resolving the service runs its provider on each get(), and the module method then runs
        // again, since this class keeps no instance.
        return proxyProvideRailsCreateOrderRepository(module, serviceProvider.get());
    }

    public static RailsDBookingModule_ProvideRailsCreateOrderRepositoryFactory create(RailsDBookingModule module, Provider<RailsCreateOrderService> serviceProvider) {
        return new RailsDBookingModule_ProvideRailsCreateOrderRepositoryFactory(module, serviceProvider);
    }

    public static RailsCreateOrderRepository proxyProvideRailsCreateOrderRepository(RailsDBookingModule instance, RailsCreateOrderService service) {
        // A null repository from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRailsCreateOrderRepository(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
