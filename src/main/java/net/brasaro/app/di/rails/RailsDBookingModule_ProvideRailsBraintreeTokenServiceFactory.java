/*
 * Builds the RailsBraintreeTokenService from three resolved dependencies: the Retrofit-backed
 * RailsBraintreeTokenBaseService, a SchedulerProvider and the RailsBaseDataMapper for the token
 * DTO and entity types. get() calls provideInstance, which resolves the three providers and hands
 * the values to the static proxy. The proxy calls the module's provideRailsBraintreeTokenService
 * and rejects a null result. The returned service is what
 * ProvideRailsBraintreeTokenNetworkRepositoryFactory passes on to build the repository.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;
import net.brasaro.app.data.rails.dbooking.service.RailsBraintreeTokenBaseService;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.service.RailsBraintreeTokenService;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDBookingModule_ProvideRailsBraintreeTokenServiceFactory implements Factory<RailsBraintreeTokenService> {
    private final RailsDBookingModule module;

    private final Provider<RailsBraintreeTokenBaseService> serviceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Held as a Provider of the full generic mapper type, so it matches exactly what
     * RailsDBookingModule_ProvideRailsBaseDataMapperFactory supplies. A mapper with other type
     * arguments is a different binding.
     */
    private final Provider<RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>> tokenMapperProvider;

    public RailsDBookingModule_ProvideRailsBraintreeTokenServiceFactory(RailsDBookingModule module, Provider<RailsBraintreeTokenBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>> tokenMapperProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.tokenMapperProvider = tokenMapperProvider;
    }

    @Override
    public RailsBraintreeTokenService get() {
        return provideInstance(module, serviceProvider, schedulerProvider, tokenMapperProvider);
    }

    public static RailsBraintreeTokenService provideInstance(RailsDBookingModule module, Provider<RailsBraintreeTokenBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>> tokenMapperProvider) {
        // Arguments are evaluated left to right, so the base service is resolved first, then the
        // scheduler provider, then the mapper. Each get() resolves all three anew and calls the
        // module again.
        return proxyProvideRailsBraintreeTokenService(module, serviceProvider.get(), schedulerProvider.get(), tokenMapperProvider.get());
    }

    public static RailsDBookingModule_ProvideRailsBraintreeTokenServiceFactory create(RailsDBookingModule module, Provider<RailsBraintreeTokenBaseService> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>> tokenMapperProvider) {
        return new RailsDBookingModule_ProvideRailsBraintreeTokenServiceFactory(module, serviceProvider, schedulerProvider, tokenMapperProvider);
    }

    public static RailsBraintreeTokenService proxyProvideRailsBraintreeTokenService(RailsDBookingModule instance, RailsBraintreeTokenBaseService service, SchedulerProvider schedulerProvider, RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> tokenMapper) {
        // A null service from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRailsBraintreeTokenService(service, schedulerProvider, tokenMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
