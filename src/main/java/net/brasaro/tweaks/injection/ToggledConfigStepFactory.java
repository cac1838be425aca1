/*
 * Builds the toggled ConfigStep from a Toggle. get() resolves the Toggle provider and passes the
 * Toggle to provideToggledConfigStep, which asks the component for the step and null-checks it
 * before returning it.
 */
package net.brasaro.tweaks.injection;

import javax.inject.Provider;

import net.brasaro.go.featuretoggle2.Toggle;
import net.brasaro.shell.config.step.ConfigStep;

public final class ToggledConfigStepFactory implements dagger.internal.Factory<ConfigStep> {
    private final AppComponent module;

    /**
     * Resolved again on every get() call, so each step is built with whatever Toggle the provider
     * supplies at that moment.
     */
    private final Provider<Toggle> toggleProvider;

    public ToggledConfigStepFactory(AppComponent appComponent, Provider<Toggle> provider) {
        this.module = appComponent;
        this.toggleProvider = provider;
    }

    public static ToggledConfigStepFactory create(AppComponent appComponent, Provider<Toggle> provider) {
        return new ToggledConfigStepFactory(appComponent, provider);
    }

    public static ConfigStep provideToggledConfigStep(AppComponent appComponent, Toggle toggle) {
        ConfigStep provideToggledConfigStep = appComponent.provideToggledConfigStep(toggle);
        // Throws NullPointerException if the component returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideToggledConfigStep);
        return provideToggledConfigStep;
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        return provideToggledConfigStep(this.module, this.toggleProvider.get());
    }
}
