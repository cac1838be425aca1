@file:JvmName("ComponentAccessorKt")

package net.brasaro.shell.bootstrap

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.component.CoreComponent

/**
 * The application-scope components as seen from an activity, fragment, view or context. The
 * Application class (BaseShellApplication) implements it, so the accessor is the Application
 * itself.
 */
interface ComponentAccessor : ShellContract {
    val coreComponent: CoreComponent
        get() = componentBase

    val component: AppComponent
        get() = appGraph

    /**
     * Unchecked cast: T is chosen by the caller, so a wrong type fails with ClassCastException
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getAppComponent(): T = appGraph as T

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): ComponentAccessor = fromFragment(fragment)
    }
}

// Each lookup throws ClassCastException if the Application does not implement ComponentAccessor.
fun from(activity: Activity): ComponentAccessor = ShellContract.from(activity) as ComponentAccessor

fun fromContext(context: Context): ComponentAccessor = ShellContract.fromContext(context) as ComponentAccessor

fun fromView(view: View): ComponentAccessor = ShellContract.fromView(view) as ComponentAccessor

fun fromFragment(fragment: Fragment): ComponentAccessor = ShellContract.fromFragment(fragment) as ComponentAccessor
