/*
 * Extensions that find the hosting FragmentActivity from an activity, a fragment or a view, or
 * safely cast to Fragment; anything else gives null.
 */
package net.brasaro.shell.util.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Any?.findFragmentActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is Fragment -> this.activity
        is View -> (this.context as? FragmentActivity)
        else -> null
    }
}

fun Any?.asFragment(): Fragment? = this as? Fragment
