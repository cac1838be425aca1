/*
 * Whether a widget finished loading normally or was forced complete.
 */
package net.brasaro.hokkaido.contract.analytics

enum class CompletionStatus {
    COMPLETED,
    FORCED_COMPLETION
}
