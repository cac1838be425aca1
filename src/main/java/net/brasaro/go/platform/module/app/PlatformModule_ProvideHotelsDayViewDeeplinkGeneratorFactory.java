/*
 * Produces HotelsDayViewDeeplinkGenerator from
 * PlatformModule.provideHotelsDayViewDeeplinkGenerator. Unlike the flights day-view factory, this
 * module method receives no params builder. Each get() calls the module through a null-checking
 * proxy, and nothing is cached.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.HotelsDayViewDeeplinkGenerator;

public final class PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory implements Factory<HotelsDayViewDeeplinkGenerator> {
    /**
     * The module is the only state; a null module fails on the first get().
     */
    private final PlatformModule module;

    public PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory(PlatformModule module) {
        this.module = module;
    }

    @Override
    public HotelsDayViewDeeplinkGenerator get() {
        return provideInstance(module);
    }

    public static HotelsDayViewDeeplinkGenerator provideInstance(PlatformModule module) {
        return proxyProvideHotelsDayViewDeeplinkGenerator(module);
    }

    public static PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory create(PlatformModule module) {
        return new PlatformModule_ProvideHotelsDayViewDeeplinkGeneratorFactory(module);
    }

    public static HotelsDayViewDeeplinkGenerator proxyProvideHotelsDayViewDeeplinkGenerator(PlatformModule instance) {
        // Returning null from the module results in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideHotelsDayViewDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
