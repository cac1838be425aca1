/*
 * An interface component, a Listener of ProfileCompletionFragment, created through its Builder's
 * build().
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.profilecompletion.ProfileCompletionFragment
import net.brasaro.shell.callbacks.Listener

interface ProfileCompletionComponent : Listener<ProfileCompletionFragment> {

    interface Builder {
        fun build(): ProfileCompletionComponent
    }
}
