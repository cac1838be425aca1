/*
 * Supplies a HotelsNavigationParamsHandler to the dependency graph by delegating to
 * HotelsDayViewModule. Each get() pulls a RecentSearchesDataHandler and a
 * HotelsDayViewInitialSearchConfigHandler from their providers and hands both to the module
 * method. A null result from the module is rejected rather than passed on.
 */
package net.brasaro.go.attachments.hotels.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;

public final class HotelsDayViewModule_ProvideHotelsNavigationParamsHandlerFactory implements Factory<HotelsNavigationParamsHandler> {
    private final HotelsDayViewModule module;
    private final Provider<RecentSearchesDataHandler> recentSearchesDataHandlerProvider;
    private final Provider<HotelsDayViewInitialSearchConfigHandler> searchConfigHandlerProvider;

    public HotelsDayViewModule_ProvideHotelsNavigationParamsHandlerFactory(HotelsDayViewModule hotelsDayViewModule, Provider<RecentSearchesDataHandler> provider, Provider<HotelsDayViewInitialSearchConfigHandler> provider2) {
        this.module = hotelsDayViewModule;
        this.recentSearchesDataHandlerProvider = provider;
        this.searchConfigHandlerProvider = provider2;
    }

    /**
     * Resolves both dependencies again on every call and keeps no instance here, so whether the
     * returned handler is reused depends on the providers and the module.
     */
    @Override // javax.inject.Provider
    public HotelsNavigationParamsHandler get() {
        return provideHotelsNavigationParamsHandler(this.module, this.recentSearchesDataHandlerProvider.get(), this.searchConfigHandlerProvider.get());
    }

    /**
     * Static equivalent of the constructor. It only stores the providers and calls neither one, so
     * nothing is resolved until get() runs.
     */
    public static HotelsDayViewModule_ProvideHotelsNavigationParamsHandlerFactory create(HotelsDayViewModule hotelsDayViewModule, Provider<RecentSearchesDataHandler> provider, Provider<HotelsDayViewInitialSearchConfigHandler> provider2) {
        return new HotelsDayViewModule_ProvideHotelsNavigationParamsHandlerFactory(hotelsDayViewModule, provider, provider2);
    }

    /**
     * Usable without a factory instance. If the module method returns null,
     * Preconditions.checkNotNull throws a NullPointerException carrying the message below.
     */
    public static HotelsNavigationParamsHandler provideHotelsNavigationParamsHandler(HotelsDayViewModule hotelsDayViewModule, RecentSearchesDataHandler recentSearchesDataHandler, HotelsDayViewInitialSearchConfigHandler hotelsDayViewInitialSearchConfigHandler) {
        return Preconditions.checkNotNull(hotelsDayViewModule.provideHotelsNavigationParamsHandler(recentSearchesDataHandler, hotelsDayViewInitialSearchConfigHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
