/*
 * Builds the two pieces of tab-based fragment navigation: a fragment controller over a container
 * in a fragment manager, and a navigator that tracks tab history on top of a controller. Both take
 * an int-taking navigator callback and a tab order provider.
 */
package net.brasaro.app.presentation.globalnav.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ncapdevi.fragnav.FragNavController
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider

/**
 * Builds the older global navigation screen's tab navigator and fragment controller
 * (GlobalNavActivityModule provides it).
 */
interface TabHistoryTrackingNavigatorFactory {
    fun createTabHistoryTrackingFragmentNavigator(
        fragmentController: FragmentController,
        navigator: (Int) -> Unit,
        tabOrderProvider: TabOrderProvider
    ): TabHistoryTrackingFragmentNavigator

    /**
     * savedInstanceState may be null, as on a screen created for the first time.
     */
    fun createFragmentController(
        savedInstanceState: Bundle?,
        fragmentManager: FragmentManager,
        containerId: Int,
        rootFragmentListener: FragNavController.RootFragmentListener,
        navigator: (Int) -> Unit,
        tabOrderProvider: TabOrderProvider
    ): FragmentController
}
