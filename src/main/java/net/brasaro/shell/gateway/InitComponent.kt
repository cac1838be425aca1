/*
 * Labels for initialized components; the enum holds seven constants and no logic.
 */
package net.brasaro.shell.gateway

enum class InitComponent {
    AnalyticsDispatcher,
    ThreeTen,
    SoLoader,
    Logging,
    BuildConfig,
    CrashReporting,
    RxConfig
}
