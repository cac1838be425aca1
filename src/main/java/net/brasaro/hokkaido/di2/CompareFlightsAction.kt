/*
 * Config step that opens the flights compare screen through the router with freshly created
 * params. Its id is the label string resource.
 */
package net.brasaro.hokkaido.di2

import android.content.Context
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.config.NavigationParams
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.di2.NavigationRouter

internal class CompareFlightsAction(private val shellNavigationHelper: NavigationRouter) : ConfigStep {
    private val labelResId = R.string.open_compare_flights
    override fun execute(context: Context) {
        shellNavigationHelper.navigateToFlightsCompare(context, NavigationParams.createFlightsCompareParam())
    }

    /**
     * The id reuses the label resource id, so one number both identifies the step and names its
     * label.
     */
    override val id: Int
        get() = labelResId
}
