/*
 * Three outcomes: Cancelled, Success, or Error carrying the ErrorReason for the failure.
 */
package net.brasaro.googleyolo.contract

sealed class GoogleYoloResult {
    object Cancelled : GoogleYoloResult()

    object Success : GoogleYoloResult()

    data class Error(val reason: ErrorReason): GoogleYoloResult()
}
