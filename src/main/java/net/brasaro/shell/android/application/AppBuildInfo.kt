package net.brasaro.shell.android.application

/**
 * Represents information about an Android App.
 */
interface AppBuildInfo : AppInfo {
    /**
     * The app's bundle id.
     */
    override val bundleId: String

    /**
     * A helpful string giving a human readable version.
     */
    override val versionName: String

    /**
     * isChinaBuild compares market to exactly "china", case-sensitive, so values must match that
     * spelling.
     */
    override val market: String

    override val flavor: String

    /**
     * The build type, e.g. "debug", "internal" or "release".
     */
    val buildType: String

    /**
     * Whether the build targets the China market
     */
    val isChinaBuild: Boolean
        get() = "china" == market

    /**
     * Whether this is a debuggable (non-release) build, such as "debug" or "internal".
     */
    val isDebuggable: Boolean
        get() = "release" != buildType
}
