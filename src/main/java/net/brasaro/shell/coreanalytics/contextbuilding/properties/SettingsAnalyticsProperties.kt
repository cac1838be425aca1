/*
 * Names keys that describe a settings change, such as language, currency, billing country or
 * distance unit, with its old and new values.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.properties

object SettingsAnalyticsProperties {

    const val NewValue = "NewValue"
    const val OriginalValue = "OriginalValue"
    const val IsDifferentFromDefault = "IsDifferentFromDefault"
    const val Language = "Language"
    const val Currency = "Currency"
    const val BillingCountry = "BillingCountry"
    const val DistanceUnit = "DistanceUnit"
}
