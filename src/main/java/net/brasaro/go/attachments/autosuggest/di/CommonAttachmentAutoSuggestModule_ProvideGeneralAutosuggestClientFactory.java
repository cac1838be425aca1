/*
 * Factory that builds a GeneralAutosuggestClient by calling the module's provide method with
 * dependencies pulled from three providers. The instance path, used through create() or the
 * constructor, keeps the module and providers. The static provideGeneralAutosuggestClient lets
 * callers pass concrete dependencies directly. Both paths end in the same null check.
 */
package net.brasaro.go.attachments.autosuggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public final class CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory
        implements Factory<GeneralAutosuggestClient> {
    private final CommonAttachmentAutoSuggestModule module;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory(
            CommonAttachmentAutoSuggestModule module,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public GeneralAutosuggestClient get() {
        // Asks each provider for its value on every call, and the module constructs a new client
        // each time. So every get() returns a separate client and registers one more localization
        // listener.
        return provideGeneralAutosuggestClient(
                module,
                localizationManagerProvider.get(),
                httpClientBuilderFactoryProvider.get(),
                acgConfigurationRepositoryProvider.get());
    }

    /**
     * Same result as the constructor; it exists so callers can build the factory through a static
     * method.
     */
    public static CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory create(
            CommonAttachmentAutoSuggestModule module,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new CommonAttachmentAutoSuggestModule_ProvideGeneralAutosuggestClientFactory(
                module,
                localizationManagerProvider,
                httpClientBuilderFactoryProvider,
                acgConfigurationRepositoryProvider);
    }

    public static GeneralAutosuggestClient provideGeneralAutosuggestClient(
            CommonAttachmentAutoSuggestModule instance,
            LocalizationManager localizationManager,
            HttpClientBuilderFactory httpClientBuilderFactory,
            ACGConfigurationRepository acgConfigurationRepository) {
        // A null from the module fails here with this message instead of being handed to whoever
        // asked for the client.
        return Preconditions.checkNotNull(
                instance.provideGeneralAutosuggestClient(
                        localizationManager, httpClientBuilderFactory, acgConfigurationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
