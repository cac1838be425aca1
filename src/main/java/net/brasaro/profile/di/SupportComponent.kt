/*
 * Declares a support component with a Builder whose build method returns it.
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.support.SupportFragment
import net.brasaro.shell.callbacks.Listener

abstract class SupportComponent : Listener<SupportFragment> {

    interface Builder {
        fun build(): SupportComponent
    }
}
