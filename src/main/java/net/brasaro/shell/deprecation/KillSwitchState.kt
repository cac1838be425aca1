package net.brasaro.shell.deprecation

/**
 * Whether (and how) the app should be disabled
 */

enum class KillSwitchState {
    /**
     * Normal operation. This is also the result for any config that cannot be read.
     */
    OFF,
    DEPRECATED_APP,
    DEPRECATED_OS
}
