/*
 * Supplies GoCalendar instances from PlatformModule.provideGoCalendar, which takes no arguments.
 * The module result is null-checked on every get(), and nothing is cached.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.datetime.GoCalendar;

public final class PlatformModule_ProvideGoCalendarFactory implements Factory<GoCalendar> {
    /**
     * This module is the only state; it is not validated until get() calls through it.
     */
    private final PlatformModule module;

    public PlatformModule_ProvideGoCalendarFactory(PlatformModule module) {
        this.module = module;
    }

    @Override
    public GoCalendar get() {
        return provideInstance(module);
    }

    public static GoCalendar provideInstance(PlatformModule module) {
        return proxyProvideGoCalendar(module);
    }

    public static PlatformModule_ProvideGoCalendarFactory create(PlatformModule module) {
        return new PlatformModule_ProvideGoCalendarFactory(module);
    }

    public static GoCalendar proxyProvideGoCalendar(PlatformModule instance) {
        // A null calendar from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGoCalendar(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
