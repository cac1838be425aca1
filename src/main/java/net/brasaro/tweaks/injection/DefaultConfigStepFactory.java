/*
 * Exposes the default ConfigStep for injection by asking the held AppComponent for it on each
 * get() call.
 */
package net.brasaro.tweaks.injection;

import net.brasaro.shell.config.step.ConfigStep;

public final class DefaultConfigStepFactory implements dagger.internal.Factory<ConfigStep> {
    private final AppComponent module;

    public DefaultConfigStepFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    public static DefaultConfigStepFactory create(AppComponent appComponent) {
        return new DefaultConfigStepFactory(appComponent);
    }

    public static ConfigStep provideDefaultConfigStep(AppComponent appComponent) {
        ConfigStep provideDefaultConfigStep = appComponent.provideDefaultConfigStep();
        // Throws NullPointerException if the component returned null, so consumers of this binding
        // never receive null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideDefaultConfigStep);
        return provideDefaultConfigStep;
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        return provideDefaultConfigStep(this.module);
    }
}
