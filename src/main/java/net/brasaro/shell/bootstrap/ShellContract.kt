/*
 * Application-scope accessors, plus static helpers that reach them by casting the Application
 * obtained from an Activity, Context, View or Fragment. Each helper throws ClassCastException if
 * the application does not implement this interface.
 */
package net.brasaro.shell.bootstrap

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.component.CoreComponent

/**
 * Contract that exposes the dependencies and dagger components in application scope.
 * Should only be implemented for application class.
 */
interface ShellContract {
    val componentBase: CoreComponent
    val appGraph: AppComponent
    fun onStart()

    companion object {
        @JvmStatic
        fun from(activity: Activity): ShellContract = activity.application as ShellContract

        // Going through applicationContext lets any Context, not just an Activity, resolve the
        // application.
        @JvmStatic
        fun fromContext(context: Context): ShellContract = context.applicationContext as ShellContract

        @JvmStatic
        fun fromView(view: View): ShellContract =  view.context.applicationContext as ShellContract

        @JvmStatic
        fun fromFragment(fragment: Fragment): ShellContract {
            // A Fragment that is not attached has no activity, so this fails with a clear message
            // rather than an NPE.
            val activity = fragment.activity ?: throw IllegalArgumentException(
                "Activity was null while getting the Dagger Component from Fragment.onCreate()"
            )

            return from(activity)
        }
    }
}
