package net.brasaro.shell.android.application

/**
 * Represents build information about an Android App.
 */
interface AppInfo {
    /**
     * The app's bundle id.
     */
    val bundleId: String

    /**
     * A helpful string giving a human readable version name (e.g. semver).
     */
    val versionName: String

    /**
     * AppBuildInfo's isChinaBuild is true only when market is exactly "china".
     */
    val market: String

    val flavor: String

    /**
     * the build version
     */
    val versionCode: Int
}
