/*
 * Builds a LoginVideoCache from a String and a SolsaNiaConfig. It resolves both providers on every
 * get() and calls the constructor directly, with no null check.
 */
package app.solsania.video;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.config.acg.di.SolsaNiaConfig;

public final class SessionFactory implements Factory<LoginVideoCache> {
    private final Provider<SolsaNiaConfig> solsaNiaConfig;
    private final Provider<String> videoUrl;

    /**
     * The argument order is string then config, which provideSession also follows, while the
     * fields are declared in the opposite order.
     */
    public SessionFactory(Provider<String> provider, Provider<SolsaNiaConfig> provider2) {
        this.videoUrl = provider;
        this.solsaNiaConfig = provider2;
    }

    public static SessionFactory create(Provider<String> provider, Provider<SolsaNiaConfig> provider2) {
        return new SessionFactory(provider, provider2);
    }

    public static LoginVideoCache provideSession(String str, SolsaNiaConfig solsaNiaConfig2) {
        return new LoginVideoCache(str, solsaNiaConfig2);
    }

    @Override
    public LoginVideoCache get() {
        return provideSession(this.videoUrl.get(), this.solsaNiaConfig.get());
    }
}
