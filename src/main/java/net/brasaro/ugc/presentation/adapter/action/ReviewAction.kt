package net.brasaro.ugc.presentation.adapter.action

/**
 * The discard view's answers for the item with this id: discard the review or go on writing it.
 */
sealed class ReviewAction {
    data class DiscardAction(val id: String) : ReviewAction()

    data class ContinueAction(val id: String) : ReviewAction()
}
