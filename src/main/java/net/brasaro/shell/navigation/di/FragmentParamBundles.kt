/*
 * Rebuilds a FragmentCreationParam from a Bundle, returning null for a null bundle or a missing
 * page id.
 */
@file:JvmName("FragmentParamBundles")

package net.brasaro.shell.navigation.di

import android.os.Bundle
import android.os.Parcelable
import net.brasaro.shell.navigation.globalnav.activity.TransactionAnimations
import net.brasaro.shell.navigation.rum.NavigationRumParams

fun fromBundle(bundle: Bundle?): FragmentCreationParam? {
    if (bundle == null) return null

    // The page id is the only required entry, and a value of another type under this key throws
    // ClassCastException. A missing RUM entry yields null here rather than the default.
    val fragmentParam = bundle.getSerializable("fragmentParam") as FragmentPageId?
    return if(fragmentParam != null) FragmentCreationParam(
        fragmentCode = fragmentParam,
        navigationParam = bundle.getParcelable<Parcelable>("navigationParam"),
        transactionAnimations = bundle.getParcelable<TransactionAnimations>("animations"),
        navigationRumParams = bundle.getParcelable<NavigationRumParams>("navigationRumParams")
    ) else null
}
