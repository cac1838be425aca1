/*
 * Opens the share screen for a fragment: it runs the screenShotTaken callback, then passes the
 * fragment's context and the params to navigateToShare.
 */
package net.brasaro.go.share

import android.content.Context
import androidx.fragment.app.Fragment
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.sharing.ShareParams

class CommonShareNavigator(private val shellNavigationHelper: NavigationRouter) {

    fun share(
        fragment: Fragment,
        baseShareParams: ShareParams<*>,
        screenShotTaken: () -> Unit = {}
    ) {
        // requireContext throws if the fragment is detached, before the callback runs.
        val context: Context = fragment.requireContext()
        screenShotTaken()
        shellNavigationHelper.navigateToShare(context, baseShareParams)
    }
}
