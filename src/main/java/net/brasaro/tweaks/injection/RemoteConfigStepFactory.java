package net.brasaro.tweaks.injection;

import net.brasaro.shell.config.step.ConfigStep;

/**
 * Exposes the remote ConfigStep for injection by asking the held AppComponent for it on each get()
 * call.
 */
public final class RemoteConfigStepFactory implements dagger.internal.Factory<ConfigStep> {
    private final AppComponent module;

    public RemoteConfigStepFactory(AppComponent appComponent) {
        this.module = appComponent;
    }

    public static RemoteConfigStepFactory create(AppComponent appComponent) {
        return new RemoteConfigStepFactory(appComponent);
    }

    public static ConfigStep provideRemoteConfigStep(AppComponent appComponent) {
        ConfigStep provideRemoteConfigStep = appComponent.provideRemoteConfigStep();
        // Throws NullPointerException if the component returned null, so the binding never yields
        // null.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideRemoteConfigStep);
        return provideRemoteConfigStep;
    }

    @Override // javax.inject.Provider
    public ConfigStep get() {
        return provideRemoteConfigStep(this.module);
    }
}
