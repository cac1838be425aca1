/*
 * Turns errors from loading profile actions into the error the screen expects. An unknown host or
 * a subscription network-connection failure becomes a plain ProfileException, and any other
 * throwable is re-emitted unchanged.
 */
package net.brasaro.profile.completion

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionException
import net.brasaro.profile.contract.ProfileActionsProgress
import net.brasaro.profile.contract.ProfileException
import java.net.UnknownHostException

internal object ErrorFallbackMapper : Function<Throwable, SingleSource<out ProfileActionsProgress>> {
    override fun apply(throwable: Throwable): SingleSource<out ProfileActionsProgress> {
        // Each branch returns a failed Single, so the stream still ends in error instead of
        // recovering.
        return when (throwable) {
            is UnknownHostException, is SubscriptionException.NetworkConnectionIssue ->
                Single.error(ProfileException())
            else -> Single.error(throwable)
        }
    }
}
