package net.brasaro.shell.ui.view

import android.os.Handler
import android.view.View
import java.lang.ref.WeakReference

/**
 * Runs an action on a weakly held view after a delay; posting a new action cancels the pending one.
 */
class DelayedAction<T : View> constructor(view: T) {
    /**
     * Only weakly held between posts. A posted runnable captures the view strongly until it runs
     * or is cancelled.
     */
    private val viewRef: WeakReference<T> = WeakReference(view)

    private var pendingAction: Runnable? = null

    /**
     * Created on the first post and bound to that thread's Looper, so later posts and cancels
     * should come from the same thread.
     */
    private val handler: Handler by lazy { Handler() }

    fun cancel() = pendingAction?.let { handler.removeCallbacks(it) }

    fun postDelayed(action: (view: T) -> Unit, delay: Long) {
        cancel()
        // If the view was already collected nothing is posted, but the earlier pending action is
        // still cancelled.
        viewRef.get()?.let { view ->

            Runnable { action(view) }.let {
                handler.postDelayed(it, delay)
                pendingAction = it
            }
        }
    }
}
