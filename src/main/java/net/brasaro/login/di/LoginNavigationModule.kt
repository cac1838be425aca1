/*
 * Supplies the fixed login animation timings and a factory that turns a context and navigation
 * parameter into the LoginFlowActivity intent.
 */
package net.brasaro.login.di

import android.content.Context
import android.content.Intent
import net.brasaro.login.animation.LoginAnimationDurations
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.shell.navigation.param.login.LoginNavigationParam

open class LoginNavigationModule {
    /**
     * Values fill the constructor fields in order, so 450 is the flare foreground fade-in delay
     * and 700 the background one.
     */
    open fun provideAnimationDurations(): LoginAnimationDurations {
        return LoginAnimationDurations(
                400,
                350,
                450,
                350,
                700,
                750
        )
    }

    /**
     * The cast throws unless param is a non-null LoginNavigationParam.
     */
    fun provideLoginIntentFactory(): (Context, Any?) -> Intent = { context, param ->
        LoginFlowActivity.createIntent(context, param as LoginNavigationParam)
    }
}
