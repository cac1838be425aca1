/*
 * Implements a Dagger Factory that builds a GeneralAutosuggestClient through
 * CommonAttachmentAutoSuggestAppModule. The constructor, or create, stores the module and three
 * Providers. Each get() resolves a LocalizationManager, an HttpClientBuilderFactory and an
 * ACGConfigurationRepository from those providers. It hands them to the static
 * provideGeneralAutosuggestClient, which delegates to the module and rejects a null result. No
 * result is cached here, so each get() runs the module method again.
 */
package net.brasaro.go.attachments.autosuggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class CommonAttachmentAutoSuggestAppModule_ProvideGeneralAutosuggestClientFactory implements Factory<GeneralAutosuggestClient> {
    private final CommonAttachmentAutoSuggestAppModule module;
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public CommonAttachmentAutoSuggestAppModule_ProvideGeneralAutosuggestClientFactory(CommonAttachmentAutoSuggestAppModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public GeneralAutosuggestClient get() {
        // Providers are resolved on every call, in parameter order, rather than once at
        // construction.
        return provideGeneralAutosuggestClient(module, localizationManagerProvider.get(), httpClientBuilderFactoryProvider.get(), acgConfigurationRepositoryProvider.get());
    }

    /**
     * Only stores the arguments. Nothing is resolved until get() is called.
     */
    public static CommonAttachmentAutoSuggestAppModule_ProvideGeneralAutosuggestClientFactory create(CommonAttachmentAutoSuggestAppModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new CommonAttachmentAutoSuggestAppModule_ProvideGeneralAutosuggestClientFactory(module, localizationManagerProvider, httpClientBuilderFactoryProvider, acgConfigurationRepositoryProvider);
    }

    /**
     * Being static, it can be called with a module and already resolved dependencies without
     * building a factory instance.
     */
    public static GeneralAutosuggestClient provideGeneralAutosuggestClient(CommonAttachmentAutoSuggestAppModule instance, LocalizationManager localizationManager, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository acgConfigurationRepository) {
        GeneralAutosuggestClient client = instance.provideGeneralAutosuggestClient(localizationManager, httpClientBuilderFactory, acgConfigurationRepository);
        // A null client makes checkNotNull throw a NullPointerException carrying this message,
        // instead of handing null to the dependency graph.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
