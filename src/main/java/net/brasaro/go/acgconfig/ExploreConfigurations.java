package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the explore settings that the explore registrars do not add. The remote name is the
 * resource key's own name where the first commit names none.
 */
public class ExploreConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public ExploreConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // Off: destination deeplinks open the regular screens instead of the destination page.
        repository.addBooleanConfig(R.string.config_destination_page, "config_destination_page", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // Off: the postcard gallery shows no authors and offers no photo report.
        repository.addBooleanConfig(R.string.config_admin_photo_content, "config_admin_photo_content", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addBooleanConfig(R.string.config_destination_photo_reporting, "config_destination_photo_reporting", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // The places service the nearby map's categories and place search ask.
        repository.addStringConfig(R.string.config_trippy_base_url, "config_trippy_base_url", "https://mobile.service.example/g/trippy/")
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // The inspiration feed's and the "more flights" timeline's services, under the remote names
        // and defaults of go.configuration's InspirationConfigurationRepositoryInitializer, which
        // nothing runs.
        repository.addStringConfig(R.string.config_explore_fixdest_service_base_url, "EXPLORE_ANDROID_DestinationServiceBaseURL", "https://mobile.service.example/g/dest-page-service/api/fixdest/v4/goandroid/")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_vespa_config).build();
        repository.addStringConfig(R.string.config_explore_feed_service_base_url, "EXPLORE_ANDROID_ExploreFeedServiceBaseURL", "https://mobile.service.example/g/app-insp/svcs/app-insp/")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_vespa_config).build();
    }
}
