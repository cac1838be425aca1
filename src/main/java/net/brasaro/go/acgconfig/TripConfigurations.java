package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the trips settings that the trips registrar does not add. The remote name is the
 * resource key's own name.
 */
public class TripConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public TripConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // Off: trip parameters arriving through Branch deeplinks are left alone.
        repository.addBooleanConfig(R.string.config_mytravel_branch_io_deeplinks_enabled, "config_mytravel_branch_io_deeplinks_enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
    }
}
