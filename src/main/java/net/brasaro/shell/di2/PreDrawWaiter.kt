/*
 * Supplies the default draw-time hook for NavigationRumTracker by attaching a one-shot
 * PreDrawListener to the view.
 */
package net.brasaro.shell.di2

import android.view.View
import net.brasaro.shell.util.datetime.CurrentTime

internal object PreDrawWaiter : (View, CurrentTime, (Long) -> Unit) -> Unit {
    override fun invoke(view: View, currentTime: CurrentTime, listener: (Long) -> Unit) {
        // The listener is added to the view's current ViewTreeObserver and fires on that tree's
        // next pre-draw.
        view.viewTreeObserver.addOnPreDrawListener(
            PreDrawListener(
                listener,
                currentTime,
                view
            )
        )
    }
}
