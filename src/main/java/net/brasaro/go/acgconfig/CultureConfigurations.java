package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the translation settings that no other registrar adds. The remote name is the
 * resource key's own name.
 */
public class CultureConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public CultureConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // Translation overrides sent by the configuration service; empty means none.
        repository.addStringConfig(R.string.config_translation_override_from_config_service, "config_translation_override_from_config_service", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
    }
}
