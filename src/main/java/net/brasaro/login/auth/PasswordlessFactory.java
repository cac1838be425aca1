/*
 * Builds OtpSender objects from culture settings, a PasswordlessService and an NIDConfiguration.
 * The constructor and create take the providers in that order, and get() resolves them in the same
 * order before newInstance calls the sender constructor. No result is cached, so each call builds
 * a new sender.
 */
package net.brasaro.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.login.data.PasswordlessService;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class PasswordlessFactory implements Factory<OtpSender> {
    private final Provider<CultureSettings> cultureSettingsProvider;
    private final Provider<NIDConfiguration> identityNidProvider;
    private final Provider<PasswordlessService> passwordlessServiceProvider;

    /**
     * The parameter order differs from the field declaration order; the assignments map the second
     * argument to the service provider and the third to the NID configuration provider.
     */
    public PasswordlessFactory(Provider<CultureSettings> provider, Provider<PasswordlessService> provider2, Provider<NIDConfiguration> provider3) {
        this.cultureSettingsProvider = provider;
        this.passwordlessServiceProvider = provider2;
        this.identityNidProvider = provider3;
    }

    public static PasswordlessFactory create(Provider<CultureSettings> provider, Provider<PasswordlessService> provider2, Provider<NIDConfiguration> provider3) {
        return new PasswordlessFactory(provider, provider2, provider3);
    }

    public static OtpSender newInstance(CultureSettings cultureSettings, PasswordlessService passwordlessService, NIDConfiguration nidConfiguration) {
        return new OtpSender(cultureSettings, passwordlessService, nidConfiguration);
    }

    @Override // javax.inject.Provider
    public OtpSender get() {
        return newInstance(this.cultureSettingsProvider.get(), this.passwordlessServiceProvider.get(), this.identityNidProvider.get());
    }
}
