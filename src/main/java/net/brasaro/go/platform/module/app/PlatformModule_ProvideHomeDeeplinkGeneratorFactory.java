/*
 * Exposes HomeDeeplinkGenerator through Dagger's Factory interface by calling
 * PlatformModule.provideHomeDeeplinkGenerator, which takes no parameters. Unlike the flight
 * generator factories here, it resolves no params builder. Every get() reaches the module and
 * rejects null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;

public final class PlatformModule_ProvideHomeDeeplinkGeneratorFactory implements Factory<HomeDeeplinkGenerator> {
    private final PlatformModule module;

    public PlatformModule_ProvideHomeDeeplinkGeneratorFactory(PlatformModule module) {
        this.module = module;
    }

    @Override
    public HomeDeeplinkGenerator get() {
        return provideInstance(module);
    }

    public static HomeDeeplinkGenerator provideInstance(PlatformModule module) {
        // With no dependencies to resolve, provideInstance is a direct pass-through to the proxy.
        return proxyProvideHomeDeeplinkGenerator(module);
    }

    public static PlatformModule_ProvideHomeDeeplinkGeneratorFactory create(PlatformModule module) {
        return new PlatformModule_ProvideHomeDeeplinkGeneratorFactory(module);
    }

    public static HomeDeeplinkGenerator proxyProvideHomeDeeplinkGenerator(PlatformModule instance) {
        // A null generator from the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideHomeDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
