/*
 * Exposes the local ConfigStep for injection by asking the held AppComponent for it on each get()
 * call.
 */
package net.brasaro.tweaks.injection;

import net.brasaro.shell.config.step.ConfigStep;

public final class LocalConfigStepFactory implements dagger.internal.Factory<ConfigStep> {
    private final AppComponent module;

    public LocalConfigStepFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    public static LocalConfigStepFactory create(AppComponent appComponent) {
        return new LocalConfigStepFactory(appComponent);
    }

    public static ConfigStep provideLocalConfigStep(AppComponent appComponent) {
        ConfigStep provideLocalConfigStep = appComponent.provideLocalConfigStep();
        // Throws NullPointerException if the component returned null, so the binding never yields
        // null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideLocalConfigStep);
        return provideLocalConfigStep;
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        return provideLocalConfigStep(this.module);
    }
}
