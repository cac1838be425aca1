/*
 * A ScopedViewModel component made through Builder.create(). Its abstract inject method takes a
 * ProfileHomeFragment.
 */
package net.brasaro.profile.di

import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.shell.component.ScopedViewModel

abstract class ProfileHomeComponent : ScopedViewModel() {

    interface Builder {
        fun create(): ProfileHomeComponent
    }

    abstract fun inject(fragment: ProfileHomeFragment)
}
