/*
 * Copies the gateway's build values into the shared BuildConfig fields, checking build type and
 * flavor against fixed lists first.
 */
package net.brasaro.app.application.launch.processstart

import net.brasaro.shell.config.local.BuildConfig

/* Gateway for configuring BuildConfig */
class ProcessStartBuildConfigGateway(private val buildConfigGateway: BuildConfigGateway) : ProcessStartGateway {
    override fun execute() {
        // Only four build types pass and "prerelease" is stored as "preprod", so getBuildType()
        // returning "prerelease" gives BuildType "preprod"; any other value throws and ends this
        // step.
        BuildConfig.BuildType = when (buildConfigGateway.getBuildType()) {
            "debug"         -> "debug"
            "beta"          -> "beta"
            "prerelease"    -> "preprod"
            "release"       -> "release"
            else            -> throw RuntimeException("Build type not found: ${buildConfigGateway.getBuildType()}. Check GoApplication.setupBuildConfig()")
        }

        // Flavor is accepted only as "base" or "china"; anything else throws before the remaining
        // fields are set.
        BuildConfig.Flavour = when (buildConfigGateway.getFlavor()) {
            "base"  -> "base"
            "china" -> "china"
            else    -> throw RuntimeException("Flavor not found: ${buildConfigGateway.getFlavor()}. Check AppLaunchManager.setupBuildConfig()")
        }

        BuildConfig.VersionName  = buildConfigGateway.getVersionName()
        BuildConfig.ApplicationId  = buildConfigGateway.getAppId()
        BuildConfig.AnalyticsLogcatEnabled  = buildConfigGateway.getAnalyticsLogcatEnabled()
    }
}
