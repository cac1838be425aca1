/*
 * Supplies a GeneralAutosuggestClient set up with the autosuggest base URL and the current culture
 * settings. It keeps the client's culture in step with later localization changes.
 */
package net.brasaro.go.attachments.autosuggest.di;

import net.brasaro.go.R;
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ServerUrlKt;
import net.brasaro.shell.localization.manager.LocalizationChangedListener;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public class CommonAttachmentAutoSuggestAppModule {
    GeneralAutosuggestClient provideGeneralAutosuggestClient(final LocalizationManager localizationManager, HttpClientBuilderFactory httpClientBuilderFactory, ACGConfigurationRepository acgConfigurationRepository) {
        Config subscriptionClient = new Config();
        // The base URL is read from the ACG configuration string resource and passed through
        // serverUrl before being set as the internal base URL.
        subscriptionClient.setInternalBaseUrl(ServerUrlKt.serverUrl(acgConfigurationRepository.getString(R.string.autosuggest_hotels_base_url)));
        final GeneralAutosuggestClient client = new GeneralAutosuggestClient(localizationManager.getCultureSettings(),
                subscriptionClient, httpClientBuilderFactory);

        // The anonymous listener copies the latest culture settings into this client on a
        // locale change.
        localizationManager.registerListener(new LocalizationChangedListener() {
            @Override
            public void onLocalizationChanged() {
                client.setCultureSettings(localizationManager.getCultureSettings());
            }
        });

        // The listener captures both the client and the manager. Every call of this method
        // therefore registers one more listener on the LocalizationManager.
        return client;
    }
}
