/*
 * Declares a settings component with a Builder whose build method returns it.
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.settings.SettingsFragment
import net.brasaro.shell.callbacks.Listener

abstract class SettingsComponent : Listener<SettingsFragment> {

    interface Builder {
        fun build(): SettingsComponent
    }
}
