/*
 * Screen states for profile completion: loading, a generic error carrying no detail, or success
 * with the action items and how many remain.
 */
package net.brasaro.profile.completion2

import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem

sealed class ProfileCompletionState {

    object ErrorState : ProfileCompletionState() {
    }

    object LoadingState : ProfileCompletionState() {
    }

    data class Success(
        val actions: List<CompletionItem>,
        val itemsLeftCount: Int
    ) : ProfileCompletionState() {
    }
}
