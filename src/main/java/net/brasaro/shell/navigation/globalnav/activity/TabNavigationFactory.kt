package net.brasaro.shell.navigation.globalnav.activity

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ncapdevi.fragnav.FragNavController

/**
 * Declares how a tab host builds its navigation. First it creates a FragmentController from saved
 * state, fragment manager, container and root listener. Then it creates a TabHistoryNavigator that
 * wraps that controller with a tab-switch callback and tab ordering.
 */
interface TabNavigationFactory {
    fun createTabHistoryNavigator(
        fragmentController: FragmentController,
        navigator: (newTabIndex: Int, animate: Boolean) -> Unit,
        tabOrderProvider: TabOrderProvider
    ): TabHistoryNavigator
    fun createFragmentController(
        savedInstanceState: Bundle?,
        fragmentManager: FragmentManager,
        containerId: Int,
        fragNavBuilder: FragNavController.RootFragmentListener,
        onTabSelectionChanged: (Int) -> Unit,
        tabOrderProvider: TabOrderProvider,
        animated: Boolean
    ): FragmentController
}
