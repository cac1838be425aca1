/*
 * Decides whether to open the shields-up screen for a page and records when the user dismissed it.
 * showShieldsUp opens ShieldsUpActivity in two cases: remote config forces it always on, or the
 * page is in the configured list and either no dismissal is stored or the last one is older than
 * the dismissal interval. A volatile flag blocks further launches until dismiss stores the current
 * time and clears the flag, so dismiss must run before the screen can appear again.
 */
package net.brasaro.app.domain.shieldsup

import android.content.Context
import android.os.Bundle
import net.brasaro.shieldsup.presentation.ShieldsUpActivity
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.util.datetime.CurrentTime

class ShieldsUp(private val acgConfigurationRepository: ACGConfigurationRepository,
                private val shieldsUpLastDismissed: Storage<Long>,
                private val currentTime: CurrentTime
) {

    @Volatile private var shieldsUpShown: Boolean = false

    fun showShieldsUp(shieldsUpScreen: ShieldsUpScreen, context: Context?) {

        if (context == null || shieldsUpShown) {
            return
        }

        // A screen without an ID never gets the shields-up screen, even when always-on is set.
        val shieldsUpId = shieldsUpScreen.shieldsUpId ?: return
        if (AlwaysOn() || (isListedPage(shieldsUpId) && shouldShieldsUpDialogAutoShow())) {

            // The flag is set before the activity starts, so later calls return early until
            // dismiss clears it.
            shieldsUpShown = true
            val shieldsUpParams = Bundle()
            shieldsUpParams.putString("fromScreenIdentifier", shieldsUpId)
            context.startActivity(ShieldsUpActivity.createIntent(context, shieldsUpParams))
        }
    }

    /** The app start's shield step calls this; nothing needs initialising. */
    fun init() {
    }

    fun dismiss() {
        val currentEpoch = currentTime.epochMillis()
        shieldsUpLastDismissed.set(currentEpoch)
        shieldsUpShown = false
    }

    private fun shouldShieldsUpDialogAutoShow(): Boolean {
        return isDismissalExpired()
    }

    private fun AlwaysOn(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.shields_up_always_on)
    }

    private fun isListedPage(currentPage: String): Boolean {
        if (currentPage.isEmpty()) {
            return false
        }

        val pageList = acgConfigurationRepository.getString(R.string.show_apps_shields_up_pages_list)
        // This is a substring check on the configured string, so "home" matches a list value of
        // "home,search".
        return pageList.contains(currentPage)

    }

    private fun isDismissalExpired(): Boolean {
        // -1 means no dismissal has been saved yet
        val userLastDismissed = shieldsUpLastDismissed.get() ?: -1L

        if (userLastDismissed == -1L) {
            return true
        }

        // For example, a dismissal at 1000 ms checked at 5000 ms gives 4000, so the screen shows
        // again only if the interval is below 4000.
        return currentTime.epochMillis() - userLastDismissed > Timing.dismissalInterval()
    }
}
