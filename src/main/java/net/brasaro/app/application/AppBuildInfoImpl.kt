package net.brasaro.app.application

import net.brasaro.shell.android.application.AppBuildInfo

/**
 * [AppBuildInfo] with the fixed values of this build.
 */
class AppBuildInfoImpl(private val packageName: String) : AppBuildInfo {

    /**
     * Only the package name comes from the running application; every other value is a constant.
     */
    override fun getPackageName() = packageName
    override fun getVersionName() = "7.31"
    override fun getBuildType() = "release"
    override fun getFlavor() = "china"
    override fun getVersionCode() = 2021010804
}
