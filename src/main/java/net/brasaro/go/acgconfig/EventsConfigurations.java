package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the analytics event settings that no other registrar adds. Each remote name is the
 * resource key's own name.
 */
public class EventsConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public EventsConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // The engagement SDK and its core-analytics events stay off unless both are turned on.
        repository.addBooleanConfig(R.string.kahuna, "kahuna", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_acg_service_integrations).build();
        repository.addBooleanConfig(R.string.kahuna_core_analytics, "kahuna_core_analytics", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_analytics).build();
    }
}
