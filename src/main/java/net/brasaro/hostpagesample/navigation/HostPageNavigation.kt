/*
 * Supplies the host page sample's navigation hooks. The fragment factory ignores its argument and
 * builds a new HostPageFragment on every call. The navigation item is a ConfigStep that, when
 * executed, calls navigateToSavedItems on the given router with the executing context.
 */
package net.brasaro.hostpagesample.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import net.brasaro.hostpagesample.R
import net.brasaro.hostpagesample.page.HostPageFragment
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.di2.NavigationRouter

class HostPageNavigation {
    fun createFragmentFactory(): (Any) -> Fragment {
        return { HostPageFragment() }
    }

    fun createNavigationItem(shellNavigationHelper: NavigationRouter): ConfigStep {
        return OpenHostPageAction(shellNavigationHelper)
    }

    class OpenHostPageAction(private val navigationRouter: NavigationRouter) : ConfigStep {
        /**
         * The step is identified by a string resource id.
         */
        override val id: Int = R.string.open_host_page_sample

        override fun execute(context: Context) {
            navigationRouter.navigateToSavedItems(context)
        }
    }
}
