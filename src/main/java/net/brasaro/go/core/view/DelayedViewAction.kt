package net.brasaro.go.core.view

import android.os.Handler
import android.view.View

import java.lang.ref.WeakReference

/**
 * Executes action on view with `delay`. Action is canceled if
 * [DelayedViewAction.execute] or [DelayedViewAction.cancel] is called
 * before that time runs over.
 *
 * [View] argument passed to constructor is held via [WeakReference]
 */
class DelayedViewAction<T : View>(view: T) {

    /**
     * Created on first use, on the looper of the thread that first posts.
     */
    private val actionHandler: Handler by lazy { Handler() }
    private val weakView: WeakReference<T> = WeakReference(view)
    /**
     * Last posted action, kept so cancel can remove it from the handler.
     */
    private var runnable: Runnable? = null


    /**
     * Executes action on view after given `delay`.
     *
     * If [cancel] is not called between executing this method and `delay` runs over,
     * action will be executed.
     *
     * Calling this method clears any previously set action.
     *
     * @param [action] Action to execute
     * @param [delay] Delay
     */
    fun execute(action: T.() -> Unit, delay: Long) {
        // Drops any pending action so that at most one is queued.
        cancel()

        // Nothing is posted if the view was already collected. A posted runnable holds the view
        // strongly until it runs or is removed.
        weakView.get()?.let { view ->
            runnable = Runnable { view.action() }

            actionHandler.postDelayed(runnable!!, delay)
        }
    }

    /**
     * Cancels any action set via [execute]
     */
    fun cancel() = runnable?.let {
        actionHandler.removeCallbacks(it)
    }
}
