package net.brasaro.go.configuration

import net.brasaro.home.acgconfig.AcgConfigInitializer
import net.brasaro.go.R
import net.brasaro.go.configuration.home.HomeImageDto
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the home screen's keys on the older repository, as the home registrar declares them.
 */
class HomeConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        AcgConfigInitializer(acgConfigurationRepository).initialize()

        // Keys only the older home reads. No image URL: the header shows the bundled image.
        acgConfigurationRepository.addParsedJsonObjectConfig(R.string.config_home_image, "config_home_image", HomeImageDto(""), HomeImageDto::class.java)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_home).build()
        // Off: the home tab opens the older home, which shows no upcoming flights.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_home,
            R.string.home_information_architecture to "home_information_architecture",
            R.string.my_travel to "my_travel",
            R.string.my_travel_upcoming_flights to "my_travel_upcoming_flights"
        )
    }
}
