package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the travel-restriction flags that the flights booking screens read. Each remote name
 * is the resource key's own name. Both flags are off until the configuration service turns them
 * on.
 */
public class CovidConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public CovidConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // Read when the conductor legs are mapped; on, the carrier safety details are kept.
        repository.addBooleanConfig(R.string.config_covid_carrier_safety_booking_details, "config_covid_carrier_safety_booking_details", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // Read by the provider screen before it shows the flexible tickets message.
        repository.addBooleanConfig(R.string.covid_android_provider_screen_show_flexible_tickets_messaging, "covid_android_provider_screen_show_flexible_tickets_messaging", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // Read by the booking details' good-to-know view before it adds the flexible tickets item.
        repository.addBooleanConfig(R.string.covid_android_booking_details_shows_flexible_tickets_messaging, "covid_android_booking_details_shows_flexible_tickets_messaging", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
    }
}
