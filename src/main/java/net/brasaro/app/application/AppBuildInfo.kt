package net.brasaro.app.application

/**
 * Provides build information like version, build number, buildType and flavor
 */
interface AppBuildInfo {
    val versionName: String
    /**
     * Held as text, so compare numerically only after parsing it.
     */
    val buildNumber: String
    val buildType: String
    val flavor: String
}
