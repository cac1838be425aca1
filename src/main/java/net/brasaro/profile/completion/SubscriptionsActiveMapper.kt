/*
 * Reduces subscription settings to one opt-in flag. It is true only when both email and push are
 * enabled, and a missing channel counts as disabled.
 */
package net.brasaro.profile.completion

import io.reactivex.functions.Function
import net.brasaro.app.sdk.subscriptionsdk.Subscriptions

internal object SubscriptionsActiveMapper : Function<Subscriptions, Boolean> {
    override fun apply(subscriptions: Subscriptions): Boolean {
        return subscriptions.email?.enabled ?: false &&
            subscriptions.push?.enabled ?: false
    }
}
