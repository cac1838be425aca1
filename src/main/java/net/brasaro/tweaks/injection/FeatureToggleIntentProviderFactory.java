/*
 * Binds a no-argument Intent supplier that TweaksAppModule builds from the Application. get()
 * fetches the Application from its provider and passes it to provideFeatureToggleIntentProvider.
 * That method asks the module for the function and fails with NullPointerException if the module
 * returns null.
 */
package net.brasaro.tweaks.injection;

import android.app.Application;
import android.content.Intent;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class FeatureToggleIntentProviderFactory implements dagger.internal.Factory<Function0<Intent>> {
    private final TweaksAppModule module;

    private final Provider<Application> application;

    public FeatureToggleIntentProviderFactory(TweaksAppModule tweaksAppModule, Provider<Application> provider) {
        this.module = tweaksAppModule;
        this.application = provider;
    }

    /**
     * Returns the function itself, not an Intent; an Intent is created only when the caller
     * invokes it.
     */
    public static Function0<Intent> provideFeatureToggleIntentProvider(TweaksAppModule tweaksAppModule, Application application) {
        Function0<Intent> provideFeatureToggleIntentProvider = tweaksAppModule.provideFeatureToggleIntentProvider(application);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideFeatureToggleIntentProvider);
        return provideFeatureToggleIntentProvider;
    }

    @Override // javax.inject.Provider
    public Function0<Intent> get() {
        return provideFeatureToggleIntentProvider(this.module, this.application.get());
    }
}
