/*
 * Supplies the RailsBaseDataMapper typed on RailsBraintreeTokenDto and RailsBraintreeTokenEntity,
 * taking it from the module's provideRailsBaseDataMapper method through get(), provideInstance and
 * the static proxy.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;

/**
 * The mapper needs no other dependency, so only the module is kept.
 * ProvideRailsBraintreeTokenServiceFactory asks for this same mapper type as its
 * tokenMapperProvider.
 */
public final class RailsDBookingModule_ProvideRailsBaseDataMapperFactory implements Factory<RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>> {
    private final RailsDBookingModule module;

    public RailsDBookingModule_ProvideRailsBaseDataMapperFactory(RailsDBookingModule module) {
        this.module = module;
    }

    @Override
    public RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> get() {
        return provideInstance(module);
    }

    public static RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> provideInstance(RailsDBookingModule module) {
        return proxyProvideRailsBaseDataMapper(module);
    }

    public static RailsDBookingModule_ProvideRailsBaseDataMapperFactory create(RailsDBookingModule module) {
        return new RailsDBookingModule_ProvideRailsBaseDataMapperFactory(module);
    }

    public static RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> proxyProvideRailsBaseDataMapper(RailsDBookingModule instance) {
        // checkNotNull turns a null mapper from the module into a NullPointerException with this
        // message rather than returning it.
        return Preconditions.checkNotNull(instance.provideRailsBaseDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
