/*
 * Turns the profile-actions source's result into view data for the completion screen. The
 * completionItems getter maps each loaded result into a CompletionProgressViewData. Along the way,
 * buildActionItems attaches title and USP text from the string mapper to each action. The
 * uncompleted count, root traveller and progress percentage pass through unchanged.
 */
package net.brasaro.profile.completion2

import io.reactivex.Single
import net.brasaro.profile.contract.CompletionState
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.presentation.profilecompletion.CompletionStringMapper
import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem
import net.brasaro.profile.presentation.profilecompletion.model.CompletionProgressViewData

class ProfileCompletionRepository(
    private val profileActionsProgressHelper: ProfileActionsSource,
    private val completionItemsStringsProvider: CompletionStringMapper
) {

    /**
     * A new Single is built on every access and nothing is cached, so each subscription triggers
     * its own load from the actions source.
     */
    val completionItems: Single<CompletionProgressViewData>
        get() {
            return profileActionsProgressHelper.loadProfileActions()
                .map { result ->
                    val completionItems = buildActionItems(result.actionCompletedStates)

                    CompletionProgressViewData(
                        completionItems,
                        result.uncompletedActionsCount,
                        result.rootTraveller,
                        result.widgetProgressPercentage
                    )
                }
        }

    /**
     * Produces one CompletionItem per map entry, in the map's iteration order; an empty map gives
     * an empty list.
     */
    private fun buildActionItems(actionCompletedStates: Map<ProfileAction, CompletionState>): List<CompletionItem> {
        return actionCompletedStates.map { t ->
            CompletionItem(t.key, t.value, completionItemsStringsProvider.getTitleText(t.key), completionItemsStringsProvider.getUspText(t.key))
        }
    }
}
