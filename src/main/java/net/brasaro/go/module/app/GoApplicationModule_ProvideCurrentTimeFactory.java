/*
 * Supplies a CurrentTime by calling the module's no-argument provideCurrentTime on every get and
 * rejecting a null result with a NullPointerException. The constructor and create only bind the
 * module.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.util.network.CurrentTime;

public final class GoApplicationModule_ProvideCurrentTimeFactory implements Factory<CurrentTime> {
    private final GoApplicationModule module;

    public GoApplicationModule_ProvideCurrentTimeFactory(GoApplicationModule module) {
        this.module = module;
    }

    @Override
    public CurrentTime get() {
        return provideInstance(module);
    }

    public static CurrentTime provideInstance(GoApplicationModule module) {
        return proxyProvideCurrentTime(module);
    }

    public static GoApplicationModule_ProvideCurrentTimeFactory create(GoApplicationModule module) {
        return new GoApplicationModule_ProvideCurrentTimeFactory(module);
    }

    public static CurrentTime proxyProvideCurrentTime(GoApplicationModule instance) {
        // The module is asked again on each request, so whether callers share one CurrentTime is
        // decided by what the module returns.
        return Preconditions.checkNotNull(
                instance.provideCurrentTime(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
