/*
 * Builds the user's profile-completion progress from two sources: the subscription opt-in status
 * and the traveller record from the identity service. loadProfileActions waits for both, rates
 * three actions as COMPLETED or UNCOMPLETED, and derives counts plus a raw and a smoothed
 * percentage into one ProfileActionsProgress. Network failures from either source are turned into
 * ProfileException by ErrorFallbackMapper.
 */
package net.brasaro.profile.completion

import io.reactivex.Single
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.profile.contract.CompletionState
import net.brasaro.profile.contract.CompletionState.COMPLETED
import net.brasaro.profile.contract.CompletionState.UNCOMPLETED
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.ProfileActionsProgress
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.TravellersResult
import net.brasaro.profile.identityservice.IdentityService

class ProfileCompletionCalculator(
    private val subscriptionClient: SubscriptionRepository,
    private val identityService: IdentityService
) : ProfileActionsSource {
    private fun Map<ProfileAction, CompletionState>.countCompleted() =
        filter { it.value == CompletionState.COMPLETED }.size

    private fun Map<ProfileAction, CompletionState>.completionPercent() =
        filter { it.value == COMPLETED || it.value == UNCOMPLETED }.let {
            // Integer division truncates, so with 1 of 3 actions completed this gives 100*1/3 =
            // 33.
            100 * it.countCompleted() / it.size
        }

    // One extra completed step is counted so the progress never starts at zero
    private fun Map<ProfileAction, CompletionState>.smoothedCompletionPercent() =
        filter { it.value == COMPLETED || it.value == UNCOMPLETED }.let {
                // With 1 of 3 completed: 100*2/4 = 50. With none completed: 100*1/4 = 25. With all
                // 3 completed: 100*4/4 = 100.
                100 * (it.countCompleted() + 1) / (it.size + 1)
            }

    /**
     * Counts every state other than COMPLETED, so unlike the percentage helpers it does not drop
     * states outside the two filtered ones.
     */
    private fun Map<ProfileAction, CompletionState>.countUncompleted() =
        filter { it.value != COMPLETED }.size

    private fun travellerActionState(travellersResult: TravellersResult) = when {
        // Only the first passenger decides this step, and an empty passenger list counts as
        // uncompleted.
        travellersResult.passengers.isNotEmpty() && travellersResult.passengers[0].isDataComplete() -> COMPLETED
        else -> UNCOMPLETED
    }

    /**
     * Any passenger beyond the first is taken to mean a travel partner has been added.
     */
    private fun hasMultiplePassengers(travellersResult: TravellersResult) =
        travellersResult.passengers.size > 1


    override fun loadProfileActions(): Single<ProfileActionsProgress> {
        // zip emits only after both sources succeed. An error from either source ends the Single
        // and goes to ErrorFallbackMapper.
        val userActions = Single.zip(subscriptionClient.getSubscriptions().map(SubscriptionsActiveMapper), identityService.getTraveller(),
            { isOptedIn, travellerDetails ->
                val actions = listOf(
                    ProfileAction.MARKETING_OPT_IN to
                            if (isOptedIn) COMPLETED else UNCOMPLETED,
                    ProfileAction.ADD_TRAVELLER_DETAILS to travellerActionState(travellerDetails),
                    ProfileAction.ADD_TRAVEL_PARTNER to
                    if (hasMultiplePassengers(travellerDetails)) COMPLETED else UNCOMPLETED
                ).toMap()
                // Every action here is COMPLETED or UNCOMPLETED, so the percentage filters keep
                // all three entries and never divide by zero.
                val countCompleted = actions.countCompleted()
                val completionPercent = actions.completionPercent()
                val smoothedCompletionPercent = actions.smoothedCompletionPercent()
                val countUncompleted = actions.countUncompleted()
                ProfileActionsProgress(
                    completionPercent,
                    smoothedCompletionPercent,
                    countCompleted,
                    countUncompleted,
                    actions,
                    travellerDetails)
            }).onErrorResumeNext(ErrorFallbackMapper)
        return userActions
    }
}
