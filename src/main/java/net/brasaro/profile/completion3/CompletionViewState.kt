/*
 * The states of the completion widget; only Success carries the remaining-item count and the
 * percentage.
 */
package net.brasaro.profile.completion3

sealed class CompletionViewState {
    object Idle: CompletionViewState()
    object Loading: CompletionViewState()
    object LoggedOut: CompletionViewState()
    data class Success(val itemsLeft: Int, val percentageProgress: Int) : CompletionViewState()
}
