package net.brasaro.ugc.presentation.adapter.action

/**
 * What the review flow's error view asks of its container: retry the item with this id.
 */
sealed class ErrorAction {
    data class Retry(val id: String) : ErrorAction()
}
