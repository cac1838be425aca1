/*
 * An interface component, a Listener of ProfileWidgetFragment, created through its Builder's
 * build().
 */
package net.brasaro.profile.di

import net.brasaro.profile.widget.ProfileWidgetFragment
import net.brasaro.shell.callbacks.Listener

interface ProfileFeatureComponent : Listener<ProfileWidgetFragment> {

    interface Builder {
        fun build(): ProfileFeatureComponent
    }
}
