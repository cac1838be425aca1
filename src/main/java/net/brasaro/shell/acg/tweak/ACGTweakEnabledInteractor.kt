/*
 * Decides whether tweaks are available. Debug, beta and preprod builds return true without a
 * lookup. Every other build type returns the tweak_manager_in_release boolean from the
 * configuration repository.
 */
package net.brasaro.shell.acg.tweak

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.BuildConfig

class ACGTweakEnabledInteractor(private val acgConfigurationRepository: ACGConfigurationRepository) {

    fun isTweakEnabled(): Boolean =
            if (BuildConfig.BuildType == "debug"
                    || BuildConfig.BuildType == "beta"
                    || BuildConfig.BuildType == "preprod") true
            else acgConfigurationRepository.getBoolean(R.string.tweak_manager_in_release)
}
