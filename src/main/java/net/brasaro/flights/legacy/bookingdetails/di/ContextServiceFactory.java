/*
 * Supplies an IcaoToIataMapper that the module builds from an Android Context. This output is the
 * input that RouteHappyRepositoryFactory takes, and create() is a static constructor.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.airport.IcaoToIataMapper;

public final class ContextServiceFactory implements Factory<IcaoToIataMapper> {
    private final BookingDetailsModule module;
    private final Provider<Context> contextProvider;

    public ContextServiceFactory(BookingDetailsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextServiceFactory create(BookingDetailsModule module, Provider<Context> contextProvider) {
        return new ContextServiceFactory(module, contextProvider);
    }

    /**
     * Takes the Context as an already resolved value, so a mapper can be obtained without a
     * Provider. A null mapper from the module throws NullPointerException.
     */
    public static IcaoToIataMapper provideContextService(BookingDetailsModule module, Context context) {
        IcaoToIataMapper mapper = module.createPlatformContextHelper(context);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public IcaoToIataMapper get() {
        return provideContextService(this.module, this.contextProvider.get());
    }
}
