package net.brasaro.login.di

import net.brasaro.login.email.EmailFragment
import net.brasaro.login.email.LoginFinishedFragment
import net.brasaro.login.email.LoginFlowFragment
import net.brasaro.login.email.LoginSelectionFragment
import net.brasaro.login.email.SocialLoginFragment

/**
 * Provides the component builders used by the login flow's fragments.
 */
interface LoginDependencies {
    /**
     * Go by the return types, not the names: for example, getEmailLookupDependencies returns the
     * SocialLoginFragment builder.
     */
    fun getEmailLookupDependencies(): SocialLoginFragment.SocialLoginComponent.Builder

    fun getPasswordlessDependencies(): LoginFlowFragment.LoginFlowComponent.Builder

    fun getChangePasswordDependencies(): LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder

    fun getLoginFlowDependencies(): EmailFragment.EmailFragmentComponent.EmailComponentBuilder

    fun getMarketingOptInDependencies(): LoginFinishedFragment.Component.Builder
}
