/*
 * Declares a contract for placing fragments, switching between indexed tabs, handling back presses
 * and saving state into a possibly null Bundle.
 */
package net.brasaro.app.presentation.globalnav.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

interface FragmentController {

    fun addFragment(fragment: Fragment)

    fun replace(fragment: Fragment)

    fun switchTab(index: Int)

    fun clearStack()

    fun onBackPressed(): Boolean

    fun getCurrentFragment(): Fragment

    fun getCurrentIndex(): Int

    fun onSaveInstance(outState: Bundle?)
}
