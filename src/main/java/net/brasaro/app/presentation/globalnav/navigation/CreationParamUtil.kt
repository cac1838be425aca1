@file:JvmName("CreationParamUtil")

package net.brasaro.app.presentation.globalnav.navigation

import android.os.Bundle

/**
 * Creates [FragmentCreationParam] object from a [Bundle]. Null is returned if is
 * not possible to produce [FragmentCreationParam].
 */
internal fun Bundle?.toFragmentCreationParam(): FragmentCreationParam? {
    this ?: return null
    // -1 marks a missing key, so a Bundle without fragmentParam yields null.
    val intKey = getInt("fragmentParam", -1)
    return if (intKey == -1) {
        null
    } else FragmentCreationParam(intKey, getParcelable("navigationParam"))
}

/**
 * The param a screen opens with when it is handed none: home (code 10), without a navigation param.
 */
internal fun createDefaultFragmentCreationParam(): FragmentCreationParam = FragmentCreationParam(10, null)
