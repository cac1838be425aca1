/*
 * Registers the two boolean flags that GoogleYoloAvailabilityGate reads by the same resource ids.
 * Each flag defaults to false and is filed under the identity tweak section and category.
 */
package net.brasaro.googleyolo.factory

import net.brasaro.googleyolo.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class GoogleYoloConfigRegistrar(
        private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {
    override fun initialize() {
        // With a false default, isHomeScreenEnabled returns false whenever this flag has not been
        // given another value.
        acgConfigurationRepository.addBooleanConfig(
                R.string.google_yolo_homescreen_enabled,
                "Identity_GoogleYoloAndroid_HomeScreen",
                false
        )
                .setSections(R.string.tweak_section_identity, R.string.tweak_category_diamond_exp)
                .build()
        acgConfigurationRepository.addBooleanConfig(
                R.string.google_yolo_password_login_enabled,
                "Identity_GoogleYoloAndroid_PasswordLogin",
                false
        )
                .setSections(R.string.tweak_section_identity, R.string.tweak_category_diamond_exp)
                .build()
    }
}
