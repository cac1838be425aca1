/*
 * Abstract ScopedViewModel component: its Factory creates it, and inject fills in a
 * SubscriptionFragment's dependencies.
 */
package net.brasaro.canigo.injection.dialog

import net.brasaro.shell.component.ScopedViewModel

abstract class SubscriptionComponent : ScopedViewModel() {

    interface Factory {
        fun create(): SubscriptionComponent
    }

    abstract fun inject(subscriptionFragment: SubscriptionFragment)
}
