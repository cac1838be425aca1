package net.brasaro.ugc.presentation.adapter.action

/**
 * The bottom panel's action: move on from the page of this container (publishing on the last one).
 */
sealed class UgcAction {
    data class ContinueClicked(val containerId: String, val isLastPage: Boolean) : UgcAction()
}
