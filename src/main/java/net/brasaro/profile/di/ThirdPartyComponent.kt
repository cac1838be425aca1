/*
 * Declares a third-party component with a Builder whose build method returns it.
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.thirdparty.ThirdPartyFragment
import net.brasaro.shell.callbacks.Listener

abstract class ThirdPartyComponent : Listener<ThirdPartyFragment> {
    interface Builder {
        fun build(): ThirdPartyComponent
    }
}
