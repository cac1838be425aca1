/*
 * A Dagger Factory that supplies IcaoToIataMapper by resolving a Context and calling
 * provideIcaoToIataMapper on the held module. get goes through provideInstance, which reads
 * contextProvider on each call and passes the value to proxyProvideIcaoToIataMapper. Nothing is
 * cached, so each get returns whatever the module builds for that call, and that is a new mapper
 * each time.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.services.IcaoToIataMapper;

public final class BookingDetailsAppModule_ProvideIcaoToIataMapperFactory
        implements Factory<IcaoToIataMapper> {
    private final BookingDetailsAppModule module;

    private final Provider<Context> contextProvider;

    public BookingDetailsAppModule_ProvideIcaoToIataMapperFactory(
            BookingDetailsAppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IcaoToIataMapper get() {
        return provideInstance(module, contextProvider);
    }

    public static IcaoToIataMapper provideInstance(
            BookingDetailsAppModule module, Provider<Context> contextProvider) {
        // The Context is read from its provider on every call, not when the factory is
        // constructed.
        return proxyProvideIcaoToIataMapper(module, contextProvider.get());
    }

    public static BookingDetailsAppModule_ProvideIcaoToIataMapperFactory create(
            BookingDetailsAppModule module, Provider<Context> contextProvider) {
        return new BookingDetailsAppModule_ProvideIcaoToIataMapperFactory(
                module, contextProvider);
    }

    public static IcaoToIataMapper proxyProvideIcaoToIataMapper(
            BookingDetailsAppModule instance, Context context) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                instance.provideIcaoToIataMapper(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
