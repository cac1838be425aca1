/*
 * Labels for startup steps, with no properties or logic; each constant's ordinal follows
 * declaration order, so inserting one shifts every later ordinal.
 */
package net.brasaro.shell.gateway

enum class StartupStep {
    RxErrorHandlingSetup,
    ReactNative,
    AppStartCounter,
    GrapplerLoggerInit,
    Analytics,
    CrashReporting,
    ProcessStartEvent,
    ThirdPartySdk,
    NidMigration,
    DeferredTweak,
    ToolInstallation,
    Theme,
    PrivacyConsentLogger,
    SavedFlights,
    GlobalLoginLogout,
    Identity,
    TripsMigration,
    FirebaseAnalytics
}
