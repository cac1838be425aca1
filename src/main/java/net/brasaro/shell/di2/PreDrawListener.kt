/*
 * Handles a single pre-draw callback: it reports the current time to the given listener at the
 * first pre-draw of the view.
 */
package net.brasaro.shell.di2

import android.view.View
import android.view.ViewTreeObserver
import net.brasaro.shell.util.datetime.CurrentTime

class PreDrawListener(
    private val listener: (Long) -> Unit,
    private val currentTime: CurrentTime,
    private val view: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        listener(currentTime.epochMillis())
        // The listener removes itself on first use, so the time is reported once per registration.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        // Returning true lets the pending draw go ahead rather than cancelling it.
        return true
    }
}
