package net.brasaro.trips.fragment2

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import net.brasaro.backpack.snackbar.BpkSnackbar
import net.brasaro.trips.domain.usecase.TripsSearchUseCase
import net.brasaro.trips.R

/**
 * This class handles displaying a snackbar if the user loses connection to their
 * network. It is set to listen to fragment lifecycle callbacks.
 *
 * It uses [TripsSearchUseCase] to observe changes to network connectivity and displays the
 * snackbar when an offline network status is reported.
 */
class OfflineSnackbarController(
    private val networkStatus: TripsSearchUseCase
) :
    FragmentManager.FragmentLifecycleCallbacks() {

    private var snackbar: BpkSnackbar? = null

    /**
     * Only one snackbar is held at a time. Clearing the field makes a repeated dismiss a no-op.
     */
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * This is necessary to find a ViewGroup which supports snackbars ie a [CoordinatorLayout]
     *
     * Iterates over [root] recursively to find a view element which is of type [CoordinatorLayout]
     */
    private fun findCoordinatorLayout(root: View):
        CoordinatorLayout? {
        // Depth-first search in child order that returns the first match, checking root before its
        // children.
        if (root is CoordinatorLayout) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val coordinatorLayout = findCoordinatorLayout(root.getChildAt(i))
                if (coordinatorLayout != null) return coordinatorLayout
            }
        }
        return null
    }

    /**
     * The previous snackbar is dismissed even when the fragment has no view and nothing new is
     * shown.
     */
    private fun showOfflineSnackbar(fragment: Fragment) {
        // dismiss any previous snackbars
        dismissSnackbar()

        // get the fragment's view
        val snackbarView = fragment.view ?: return

        // try to get the CoordinatorLayout, defaulting to the snackbarView
        // in case we fail to find a CoordinatorLayout in the views
        val contentView = findCoordinatorLayout(snackbarView) ?: snackbarView
        val text = contentView.context.getString(R.string.key_trips_label_status_offline)

        snackbar = BpkSnackbar
            .make(contentView, text, -2)
            .apply { show() }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // Each call registers two callbacks with networkStatus. The first one dismisses the
        // snackbar and the second shows it over f.
        networkStatus.observe({ hideSnackbar() }, {
            showSnackbarFragment(f)
        })
    }

    private fun showSnackbarFragment(f: Fragment) {
        showOfflineSnackbar(f)
    }

    private fun hideSnackbar() {
        dismissSnackbar()
    }

    /**
     * Stops networkStatus and drops whatever snackbar is currently shown.
     */
    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        networkStatus.stop()
        dismissSnackbar()
    }
}
