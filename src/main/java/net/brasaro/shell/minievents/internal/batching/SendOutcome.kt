/*
 * Two-state result of a send attempt, success or failure, carrying no data.
 */
package net.brasaro.shell.minievents.internal.batching

sealed class SendOutcome {
    object SendSuccess : SendOutcome()
    object SendFailure : SendOutcome()
}
