/*
 * Declares a your-details component with a Builder whose build method returns it.
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.yourdetails.YourDetailsFragment
import net.brasaro.shell.callbacks.Listener

abstract class YourDetailsComponent : Listener<YourDetailsFragment> {

    interface Builder {
        fun build(): YourDetailsComponent
    }
}
