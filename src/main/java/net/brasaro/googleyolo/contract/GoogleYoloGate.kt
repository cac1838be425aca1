/*
 * Cooldown bookkeeping and feature checks, implemented by GoogleYoloAvailabilityGate over
 * configuration and preferences.
 */
package net.brasaro.googleyolo.contract

interface GoogleYoloGate {
    fun resetCooldown()

    fun recordClosed()

    fun isPasswordLoginEnabled(): Boolean

    fun isHomeScreenEnabled(): Boolean
}
