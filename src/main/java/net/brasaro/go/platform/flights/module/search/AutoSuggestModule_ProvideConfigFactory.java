/*
 * Supplies the AutosuggestPermissionConfiguration for injection by calling the module's
 * provideConfig method, which needs no other dependency, and failing fast on a null result.
 */
package net.brasaro.go.platform.flights.module.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.configuration.AutosuggestPermissionConfiguration;

public final class AutoSuggestModule_ProvideConfigFactory implements Factory<AutosuggestPermissionConfiguration> {
    private final AutoSuggestModule module;

    public AutoSuggestModule_ProvideConfigFactory(AutoSuggestModule module) {
        this.module = module;
    }

    @Override
    public AutosuggestPermissionConfiguration get() {
        // Each get() calls the module again, so any reuse of the configuration depends on the
        // module's own code.
        return provideConfig(module);
    }

    public static AutoSuggestModule_ProvideConfigFactory create(AutoSuggestModule module) {
        return new AutoSuggestModule_ProvideConfigFactory(module);
    }

    public static AutosuggestPermissionConfiguration provideConfig(AutoSuggestModule instance) {
        // A null from the module becomes a NullPointerException here instead of an injected null.
        return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
