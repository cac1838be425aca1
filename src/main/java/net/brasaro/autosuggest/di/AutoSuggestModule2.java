/*
 * Builds the autosuggest client from remote configuration and the current culture, then keeps the
 * client in step with later culture changes.
 */
package net.brasaro.autosuggest.di;

import kotlin.Unit;

import net.brasaro.autosuggest.AutoSuggestClientImpl;
import net.brasaro.autosuggest.AutoSuggestConfig;
import net.brasaro.autosuggest.R;
import net.brasaro.autosuggestcontract.search.AutoSuggestClient2;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ServerUrlKt;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

public class AutoSuggestModule2 {

    AutoSuggestClient2 createClient(HttpClientBuilderFactory httpClientBuilderFactory,
                                    ACGConfigurationRepository acgConfigurationRepository,
                                    CulturePreferencesRepository culturePreferencesRepository) {
        AutoSuggestConfig config = new AutoSuggestConfig();
        // The ACG repository value under the resource key is passed through serverUrl before it
        // replaces the config's default base URL.
        config.setBaseUrl(ServerUrlKt.serverUrl(acgConfigurationRepository.getString(R.string.autosuggest_hotels_base_url)));
        AutoSuggestClientImpl autosuggest = new AutoSuggestClientImpl(culturePreferencesRepository.getCultureSettings(), config, httpClientBuilderFactory);

        // Registered on each createClient call. Every change pushes the repository's current
        // culture into this client. Returning Unit satisfies the Kotlin function type the listener
        // expects.
        culturePreferencesRepository.addListener(() -> {
            autosuggest.applyCulture(culturePreferencesRepository.getCultureSettings());
            return Unit.INSTANCE;
        });
        return autosuggest;
    }
}
