/*
 * Declares a single operation for displaying a given Fragment; implementations decide how.
 */
package app.fragment.launcher

import androidx.fragment.app.Fragment

interface FragmentLauncher {
    fun showFragment(fragment: Fragment)
}
