/*
 * The values shown on the settings screen; as a data class, equal values compare equal.
 */
package net.brasaro.profile.settings

data class SettingsViewState(
    val currencyName: String,
    val marketName: String,
    val isPushNotificationsAvailable: Boolean
)
