/*
 * Snapshot of profile completion: two percentages, completed and uncompleted counts, each action's
 * state and the root traveller.
 */
package net.brasaro.profile.contract

data class ProfileActionsProgress(
        val progressPercentage: Int,
        val widgetProgressPercentage: Int,
        val completedActionsCount: Int,
        val uncompletedActionsCount: Int,
        val actionCompletedStates: Map<ProfileAction, CompletionState>,
        val rootTraveller: TravellersResult
)
