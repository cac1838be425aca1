/*
 * An abstract component typed as a Listener of AccountManagementFragment, created through its
 * nested Builder's build().
 */
package net.brasaro.profile.di

import net.brasaro.profile.presentation.accountmanagement.AccountManagementFragment
import net.brasaro.shell.callbacks.Listener

abstract class AccountManagementComponent : Listener<AccountManagementFragment> {

    interface Builder {
        fun build(): AccountManagementComponent
    }
}
