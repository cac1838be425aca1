/*
 * Launch step that reads the translation-override string from the ACG configuration repository and
 * passes it unchanged to the translation override use case.
 */
package net.brasaro.app.application.launch.appstart

import net.brasaro.go.R
import net.brasaro.go.application.TranslationOverrideFromConfigServiceUseCase
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

class AppStartTranslationOverrideGateway(
        private val translationOverrideFromConfigServiceUseCase: TranslationOverrideFromConfigServiceUseCase,
        private val acgConfigurationRepository: ACGConfigurationRepository) : AppStartGateway {

    override fun execute() {
        // The value is read when execute runs, not when the gateway is constructed.
        translationOverrideFromConfigServiceUseCase.call(acgConfigurationRepository.getString(R.string.config_translation_override_from_config_service))
    }
}
