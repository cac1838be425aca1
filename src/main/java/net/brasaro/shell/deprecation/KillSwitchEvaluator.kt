package net.brasaro.shell.deprecation

import java.text.ParseException

/**
 * Parses the kill-switch configuration string and tests given version strings against it to determine the appropriate kill-switch state.
 */

object KillSwitchEvaluator {

    fun evaluate(configVariant: String, currentAppVersion: String, currentOSVersion: String): KillSwitchState {
        // a valid config looks like this:
        // MinimumAppVersion:5.11.1

        if (!configVariant.startsWith("MinimumAppVersion") && !configVariant.startsWith("MinimumOSVersion")) {
            return KillSwitchState.OFF
        }
        // A value such as "MinimumAppVersion:5:1" splits into three parts and turns the switch
        // off.
        val components = configVariant.split(":")
        if (components.size != 2) {
            return KillSwitchState.OFF
        }

        try {
            val currentApp = AppVersion.parse(currentAppVersion)
            // Both versions are parsed even when only one is compared. An unparsable OS version
            // therefore also turns off an app-version check.
            val currentOS = AppVersion.parse(currentOSVersion)
            val version = AppVersion.parse(components[1])

            // DEPRECATED_APP
            if (components[0] == "MinimumAppVersion") {
                // The comparison is strict, so a version equal to the minimum stays OFF.
                return if (currentApp < version) {
                    KillSwitchState.DEPRECATED_APP
                } else {
                    KillSwitchState.OFF
                }
            }

            // DEPRECATED_OS
            if (components[0] == "MinimumOSVersion") {
                return if (currentOS < version) {
                    KillSwitchState.DEPRECATED_OS
                } else {
                    KillSwitchState.OFF
                }
            }
        } catch (ignored: ParseException) {
            // exceptions thrown when a string cannot be parsed into a valid App Version object.
            return KillSwitchState.OFF
        }

        // Reached when the key only starts with a known name, for example "MinimumOSVersionX:1.0".
        return KillSwitchState.OFF
    }
}
