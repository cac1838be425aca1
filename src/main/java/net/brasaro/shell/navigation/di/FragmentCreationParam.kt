/*
 * Carries what is needed to build a fragment: the page id, RUM params, an untyped navigation
 * argument and optional animations. The lazy default targets HOME with default RUM params and no
 * argument or animations.
 */
package net.brasaro.shell.navigation.di

import net.brasaro.shell.navigation.globalnav.activity.TransactionAnimations
import net.brasaro.shell.navigation.rum.NavigationRumParams

data class FragmentCreationParam(
    val fragmentCode: FragmentPageId,
    val navigationRumParams: NavigationRumParams? = NavigationRumParams.getDefault(),
    val navigationParam: Any?,
    val transactionAnimations: TransactionAnimations? = null
) {
    companion object {
        @JvmStatic
        val default: FragmentCreationParam by lazy {
            FragmentCreationParam(
                fragmentCode = FragmentPageId.HOME,
                navigationRumParams = NavigationRumParams.getDefault(),
                navigationParam = null,
                transactionAnimations = null
            )
        }
    }
}
