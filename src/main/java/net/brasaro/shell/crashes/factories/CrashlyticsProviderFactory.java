/*
 * Supplies a CrashlyticsProvider through Dagger. The instance holds the module and forwards get()
 * to the static provideCrashlyticsProvider, which builds the provider via
 * createCrashlyticsProvider and checks it for null.
 */
package net.brasaro.shell.crashes.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.crashes.CrashlyticsProvider;

public final class CrashlyticsProviderFactory implements Factory<CrashlyticsProvider> {
    private final CrashlyticsModule module;

    public CrashlyticsProviderFactory(CrashlyticsModule module) {
        this.module = module;
    }

    /**
     * Static constructor, equivalent to calling the public constructor directly.
     */
    public static CrashlyticsProviderFactory create(CrashlyticsModule module) {
        return new CrashlyticsProviderFactory(module);
    }

    public static CrashlyticsProvider provideCrashlyticsProvider(CrashlyticsModule module) {
        CrashlyticsProvider provider = module.createCrashlyticsProvider();
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    @Override
    public CrashlyticsProvider get() {
        return provideCrashlyticsProvider(module);
    }
}
