/*
 * Dagger factory for the initial-search config handler. Each get() resolves a mapper and a string
 * storage, and the module then builds a new handler from them.
 */
package net.brasaro.go.attachments.hotels.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapper;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory implements Factory<HotelsDayViewInitialSearchConfigHandler> {
    private final HotelsDayViewModule module;
    private final Provider<HotelsDayViewInitialConfigMapper> mapperProvider;
    /**
     * Both dependencies are held as providers, so their instances are fetched on each get() and
     * not at construction.
     */
    private final Provider<Storage<String>> dayViewStorageProvider;

    public HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory(HotelsDayViewModule module, Provider<HotelsDayViewInitialConfigMapper> mapperProvider, Provider<Storage<String>> dayViewStorageProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.dayViewStorageProvider = dayViewStorageProvider;
    }

    @Override
    public HotelsDayViewInitialSearchConfigHandler get() {
        // Passing the mapper first and the storage second matches the module method's parameter
        // order. The module then swaps them for the handler's constructor.
        return provideHotelsDayViewInitialSearchConfigHandler(module, mapperProvider.get(), dayViewStorageProvider.get());
    }

    /**
     * Creates the factory without touching either provider.
     */
    public static HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory create(HotelsDayViewModule module, Provider<HotelsDayViewInitialConfigMapper> mapperProvider, Provider<Storage<String>> dayViewStorageProvider) {
        return new HotelsDayViewModule_ProvideHotelsDayViewInitialSearchConfigHandlerFactory(module, mapperProvider, dayViewStorageProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the message
     * instead of returning it.
     */
    public static HotelsDayViewInitialSearchConfigHandler provideHotelsDayViewInitialSearchConfigHandler(HotelsDayViewModule instance, HotelsDayViewInitialConfigMapper hotelsDayViewInitialConfigMapper, Storage<String> dayViewStorage) {
        return Preconditions.checkNotNull(instance.provideHotelsDayViewInitialSearchConfigHandler(hotelsDayViewInitialConfigMapper, dayViewStorage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
