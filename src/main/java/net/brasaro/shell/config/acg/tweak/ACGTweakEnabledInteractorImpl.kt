/*
 * Tweaks are always on for debug and internal builds. Any other build type, such as release, uses
 * the configuration repository's boolean under the tweak_manager_in_release string resource.
 */
package net.brasaro.shell.config.acg.tweak

import net.brasaro.shell.R
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class ACGTweakEnabledInteractorImpl(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val appBuildInfo: AppBuildInfo
) : ACGTweakEnabledInteractor {

    override fun isTweakEnabled(): Boolean {
        return when (appBuildInfo.buildType) {
            in setOf("debug", "internal") -> true
            else -> acgConfigurationRepository.getBoolean(R.string.tweak_manager_in_release)
        }
    }
}
