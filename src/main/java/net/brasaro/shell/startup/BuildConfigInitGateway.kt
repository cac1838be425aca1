/*
 * Copies build information from AppBuildInfo into the static fields of ConfigStrings as a
 * process-start background task. Build type and market must each match a fixed set of values, or a
 * RuntimeException is thrown. A failed build type check leaves all fields unset. A failed market
 * check comes after firstString is set, so only that one field is filled.
 */
package net.brasaro.shell.startup

import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.gateway.BackgroundTask

class BuildConfigInitGateway(
    private val buildConfigGateway: AppBuildInfo
) : BackgroundTask {

    override val name = "ProcessStartBuildConfigGateway"

    override fun execute() {
        val type = buildConfigGateway.buildType
        // Only the three known build types are accepted; any other build type throws instead of
        // leaving firstString unset.
        when (type) {
            "debug" -> ConfigStrings.firstString = "debug"
            "internal" -> ConfigStrings.firstString = "internal"
            "release" -> ConfigStrings.firstString = "release"
            else -> throw RuntimeException("Build type not found: ${buildConfigGateway.buildType}. Check GoApplication.setupBuildConfig()")
        }

        // The market, not the flavor, chooses secondString; the flavor is copied into fifthString
        // further down.
        val flavour = buildConfigGateway.market
        when (flavour) {
            "base" -> ConfigStrings.secondString = "base"
            "china" -> ConfigStrings.secondString = "china"
            else -> throw RuntimeException("Flavor not found: ${buildConfigGateway.market}. Check AppLaunchManager.setupBuildConfig()")
        }

        // These values are copied without any check.
        ConfigStrings.thirdString = buildConfigGateway.bundleId
        ConfigStrings.intValue = buildConfigGateway.versionCode
        ConfigStrings.fifthString = buildConfigGateway.flavor
        ConfigStrings.VERSION_NAME = buildConfigGateway.versionName
    }
}
