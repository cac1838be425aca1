package net.brasaro.shell.coreanalytics.navigation

/**
 * Used to store extra analytics information pertaining to navigation
 */
object NavigationAnalyticsProperties {
    /**
     * Keys for navigation properties; ColdStart's stored key is "IsColdStart".
     */
    const val Architecture = "Architecture"
    const val ColdStart = "IsColdStart"

    const val InstallerPackageName = "InstallerPackageName"
}
