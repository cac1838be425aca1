/*
 * Holds the completion items, the count of open actions, the traveller result and the widget's
 * progress percentage.
 */
package net.brasaro.profile.presentation.profilecompletion.model

import net.brasaro.profile.contract.TravellersResult

data class CompletionProgressViewData(
    val completionItems: List<CompletionItem>,
    val uncompletedActionsCount: Int,
    val travellerRoot: TravellersResult,
    val widgetProgressPercentage: Int
)
