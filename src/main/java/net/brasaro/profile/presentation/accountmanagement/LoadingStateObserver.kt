/*
 * Turns on the delete-account row's loading spinner whenever the delete-requested event fires,
 * ignoring the Unit value it carries.
 */
package net.brasaro.profile.presentation.accountmanagement

import android.view.View
import androidx.lifecycle.Observer
import net.brasaro.profile.R
import net.brasaro.profile.presentation.view.profileitem.ProfileItemRow

internal class LoadingStateObserver(private val view: View) : Observer<Unit> {
    override fun onChanged(t: Unit?) {
        view.findViewById<ProfileItemRow>(R.id.manageAccountDeleteAccount)!!.setLoading(true)
    }
}
