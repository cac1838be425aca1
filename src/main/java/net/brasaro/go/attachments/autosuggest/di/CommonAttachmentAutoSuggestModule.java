/*
 * Builds the GeneralAutosuggestClient and keeps it in step with the user's locale. The base URL
 * comes from the remote config value for the autosuggest hotels endpoint, passed through
 * serverUrl. Culture settings are taken once at construction, then pushed into the client again by
 * a listener on every localization change.
 */
package net.brasaro.go.attachments.autosuggest.di;

import net.brasaro.go.R;
import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ServerUrlKt;
import net.brasaro.shell.localization.manager.LocalizationChangedListener;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public class CommonAttachmentAutoSuggestModule {

    GeneralAutosuggestClient provideGeneralAutosuggestClient(final LocalizationManager localizationManager,
                                                             HttpClientBuilderFactory httpClientBuilderFactory,
                                                             final ACGConfigurationRepository acgConfigurationRepository) {
        Config config = new Config();
        config.setInternalBaseUrl(ServerUrlKt.serverUrl(acgConfigurationRepository.getString(R.string.autosuggest_hotels_base_url)));
        // The listener below holds this client, which is why it is declared final.
        final GeneralAutosuggestClient client = new GeneralAutosuggestClient(localizationManager.getCultureSettings(), config, httpClientBuilderFactory);
        localizationManager.addLocalizationChangedListener(new LocalizationChangedListener() {
            @Override
            public void onLocalizationChanged() {
                // Reads the settings at the time of each change instead of reusing the ones
                // captured at construction.
                client.setCultureSettings(localizationManager.getCultureSettings());
            }
        });

        return client;
    }

}
