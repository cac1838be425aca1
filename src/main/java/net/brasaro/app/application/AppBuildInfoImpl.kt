package net.brasaro.app.application

import net.brasaro.shell.android.application.AppBuildInfo

/**
 * [AppBuildInfo] with the fixed values of this build.
 */
class AppBuildInfoImpl(private val packageName: String) : AppBuildInfo {

    /**
     * Only the package name comes from the running application; every other value is a constant.
     */
    override val bundleId = packageName
    override val versionName = "7.31"
    override val buildType = "release"
    override val flavor = "china"
    // The flavor names the market this build is made for.
    override val market = flavor
    override val versionCode = 2021010804
}
