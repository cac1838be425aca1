package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the settings that the services carried over from the earlier app read through the
 * shell's configuration and that no other registrar adds. Each remote name is the resource key's
 * own name.
 */
public class BridgeConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public BridgeConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // Retrofit base URL of the subscription store, so it must end in "/".
        repository.addStringConfig(R.string.config_subscription_store_url, "config_subscription_store_url", "https://mobile.service.example/g/subscription-store/")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // Off: identity requests are sent without the exponential back-off.
        repository.addBooleanConfig(R.string.config_tid_network_backoff, "config_tid_network_backoff", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // A development override: on, the feedback prompt skips its own checks.
        repository.addBooleanConfig(R.string.always_user_feedback, "always_user_feedback", false)
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_uncategorized).build();

        // Off, and with no pages listed, the protective screen is never shown.
        repository.addBooleanConfig(R.string.shields_up_always_on, "shields_up_always_on", false)
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_uncategorized).build();
        repository.addStringConfig(R.string.show_apps_shields_up_pages_list, "show_apps_shields_up_pages_list", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
    }
}
