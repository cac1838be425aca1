/*
 * An abstract component typed as a Listener of LoginInfoFragment, created through Builder.build().
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.logininfo.LoginInfoFragment
import net.brasaro.shell.callbacks.Listener

abstract class LoginInfoComponent : Listener<LoginInfoFragment> {

    interface Builder {
        fun build(): LoginInfoComponent
    }
}
