/*
 * Pairs a profile action and its completion state with the title and subtitle shown for it.
 */
package net.brasaro.profile.presentation.profilecompletion.model

import net.brasaro.profile.contract.CompletionState
import net.brasaro.profile.contract.ProfileAction

data class CompletionItem(
    val actionType: ProfileAction,
    val state: CompletionState,
    val title: String,
    val subtitle: String
)
