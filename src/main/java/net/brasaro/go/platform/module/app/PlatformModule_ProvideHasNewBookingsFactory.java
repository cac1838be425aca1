/*
 * Supplies HasNewBookings from PlatformModule.provideHasNewBookings, which takes no inputs. Each
 * get() goes through provideInstance to the null-checking proxy, so the module is asked again on
 * every call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;

public final class PlatformModule_ProvideHasNewBookingsFactory implements Factory<HasNewBookings> {
    /**
     * No Provider fields exist because the module method needs no dependencies.
     */
    private final PlatformModule module;

    public PlatformModule_ProvideHasNewBookingsFactory(PlatformModule module) {
        this.module = module;
    }

    @Override
    public HasNewBookings get() {
        return provideInstance(module);
    }

    public static HasNewBookings provideInstance(PlatformModule module) {
        return proxyProvideHasNewBookings(module);
    }

    public static PlatformModule_ProvideHasNewBookingsFactory create(PlatformModule module) {
        return new PlatformModule_ProvideHasNewBookingsFactory(module);
    }

    public static HasNewBookings proxyProvideHasNewBookings(PlatformModule instance) {
        // checkNotNull makes a null module result fail immediately with a NullPointerException
        // instead of being returned.
        return Preconditions.checkNotNull(instance.provideHasNewBookings(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
