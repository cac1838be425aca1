/*
 * Builds EmailLookupUseCase objects on request from an EmailLookupService and an
 * ACGConfigurationRepository, each taken from its own provider. create stores the two providers,
 * and get() resolves both and passes them through newInstance to the constructor. Nothing is
 * cached between calls.
 */
package net.brasaro.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.login.data.EmailLookupService;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class EmailLookupFactory implements Factory<EmailLookupUseCase> {
    private final Provider<EmailLookupService> emailLookupServiceProvider;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public EmailLookupFactory(Provider<EmailLookupService> provider, Provider<ACGConfigurationRepository> provider2) {
        this.emailLookupServiceProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static EmailLookupFactory create(Provider<EmailLookupService> provider, Provider<ACGConfigurationRepository> provider2) {
        return new EmailLookupFactory(provider, provider2);
    }

    /**
     * Usable without a factory when both dependencies are already at hand; it does no null checks
     * of its own.
     */
    public static EmailLookupUseCase newInstance(EmailLookupService emailLookupService, ACGConfigurationRepository repository) {
        return new EmailLookupUseCase(emailLookupService, repository);
    }

    @Override // javax.inject.Provider
    public EmailLookupUseCase get() {
        return newInstance(this.emailLookupServiceProvider.get(), this.repositoryProvider.get());
    }
}
