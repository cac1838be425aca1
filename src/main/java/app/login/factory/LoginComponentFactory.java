/*
 * get() fetches a SolsaNiaConfig from its provider each time and runs it through
 * provideLoginComponent, so the app component's injectSolsaNiaConfig is invoked again for every
 * config handed out.
 */
package app.login.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.config.acg.di.SolsaNiaConfig;
import net.brasaro.login.features.LoginFeatureFlags;

/**
 * Provides LoginFeatureFlags by handing the SolsaNiaConfig to the app component and then
 * returning that same object.
 */
public final class LoginComponentFactory implements Factory<LoginFeatureFlags> {
    private final AppComponent appComponent;
    private final Provider<SolsaNiaConfig> loginDependencies;

    public LoginComponentFactory(AppComponent appComponent, Provider<SolsaNiaConfig> provider) {
        this.appComponent = appComponent;
        this.loginDependencies = provider;
    }

    public static LoginComponentFactory create(AppComponent appComponent, Provider<SolsaNiaConfig> provider) {
        return new LoginComponentFactory(appComponent, provider);
    }

    public static LoginFeatureFlags provideLoginComponent(AppComponent appComponent, SolsaNiaConfig solsaNiaConfig) {
        // Injection happens before the null check, so a null config reaches injectSolsaNiaConfig
        // before checkNotNullFromProvides sees it. The return value is the config object itself,
        // viewed as LoginFeatureFlags.
        appComponent.injectSolsaNiaConfig(solsaNiaConfig);
        Preconditions.checkNotNullFromProvides(solsaNiaConfig);
        return (LoginFeatureFlags) solsaNiaConfig;
    }

    @Override
    public LoginFeatureFlags get() {
        return provideLoginComponent(this.appComponent, this.loginDependencies.get());
    }
}
