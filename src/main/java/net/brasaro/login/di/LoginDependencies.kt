/*
 * Declares one accessor per login fragment, each returning the component builder nested inside
 * that fragment, so an implementer gives every fragment a way to build its own component. The
 * builder types are named differently: some are Builder, others ComponentBuilder.
 */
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
    fun getSocialLoginComponentBuilder(): SocialLoginFragment.SocialLoginComponent.Builder

    fun getLoginFlowComponentBuilder(): LoginFlowFragment.LoginFlowComponent.Builder

    fun getLoginSelectionComponentBuilder(): LoginSelectionFragment.LoginSelectionComponent.LoginSelectionComponentBuilder

    fun getEmailComponentBuilder(): EmailFragment.EmailFragmentComponent.EmailComponentBuilder

    fun getLoginFinishedComponentBuilder(): LoginFinishedFragment.Component.Builder
}
