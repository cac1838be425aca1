/*
 * Provides OnboardingAnimationDurations by asking DeeplinkModule to derive them from the ACG
 * configuration repository. The module is fixed at construction, while the repository comes from a
 * provider. Each get() therefore resolves the repository again and calls provideOnboardingConfig
 * with it.
 */
package net.brasaro.onboarding.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.onboarding.animation.OnboardingAnimationDurations;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ProvideOnboardingConfigFactory implements Factory<OnboardingAnimationDurations> {
    private final DeeplinkModule module;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public ProvideOnboardingConfigFactory(DeeplinkModule deeplinkModule, Provider<ACGConfigurationRepository> provider) {
        this.module = deeplinkModule;
        this.repositoryProvider = provider;
    }

    public static ProvideOnboardingConfigFactory create(DeeplinkModule deeplinkModule, Provider<ACGConfigurationRepository> provider) {
        return new ProvideOnboardingConfigFactory(deeplinkModule, provider);
    }

    /**
     * Can be called directly with a module and a repository. The module's result is passed through
     * unchanged after the null check, which throws NullPointerException if the module returns
     * null.
     */
    public static OnboardingAnimationDurations proxyProvideOnboardingConfig(DeeplinkModule deeplinkModule, ACGConfigurationRepository repository) {
        OnboardingAnimationDurations provideOnboardingConfig = deeplinkModule.provideOnboardingConfig(repository);
        Preconditions.checkNotNullFromProvides(provideOnboardingConfig);
        return provideOnboardingConfig;
    }

    @Override // javax.inject.Provider
    public OnboardingAnimationDurations get() {
        return proxyProvideOnboardingConfig(this.module, this.repositoryProvider.get());
    }
}
