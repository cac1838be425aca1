/*
 * Builds the RailsCreateOrderService from a RailsCreateOrderBaseService, a SchedulerProvider and a
 * RailsCreateOrderMapper, each resolved from its provider. get() goes through provideInstance,
 * which resolves the three values, to the static proxy. The proxy calls the module's
 * provideRailsCreateOrderService and rejects a null result. The returned service is what
 * ProvideRailsCreateOrderRepositoryFactory passes to the module to build the repository.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.mapper.RailsCreateOrderMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderBaseService;
import net.brasaro.app.domain.rails.service.RailsCreateOrderService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDBookingModule_ProvideRailsCreateOrderServiceFactory implements Factory<RailsCreateOrderService> {
    private final RailsDBookingModule module;

    private final Provider<RailsCreateOrderBaseService> serviceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<RailsCreateOrderMapper> mapperProvider;

    /**
     * The constructor stores the module and providers without resolving or checking them, so
     * nothing is built until get() runs.
     */
    public RailsDBookingModule_ProvideRailsCreateOrderServiceFactory(RailsDBookingModule module, Provider<RailsCreateOrderBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsCreateOrderMapper> mapperProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public RailsCreateOrderService get() {
        return provideInstance(module, serviceProvider, schedulerProvider, mapperProvider);
    }

    public static RailsCreateOrderService provideInstance(RailsDBookingModule module, Provider<RailsCreateOrderBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsCreateOrderMapper> mapperProvider) {
        // Java evaluates these arguments left to right, so the base service is resolved first,
        // then the scheduler provider, then the mapper. An exception from any of them ends the
        // call before the module method runs.
        return proxyProvideRailsCreateOrderService(module, serviceProvider.get(), schedulerProvider.get(), mapperProvider.get());
    }

    public static RailsDBookingModule_ProvideRailsCreateOrderServiceFactory create(RailsDBookingModule module, Provider<RailsCreateOrderBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsCreateOrderMapper> mapperProvider) {
        return new RailsDBookingModule_ProvideRailsCreateOrderServiceFactory(module, serviceProvider, schedulerProvider, mapperProvider);
    }

    public static RailsCreateOrderService proxyProvideRailsCreateOrderService(RailsDBookingModule instance, RailsCreateOrderBaseService service, SchedulerProvider schedulerProvider, RailsCreateOrderMapper mapper) {
        // A null service from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRailsCreateOrderService(service, schedulerProvider, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
