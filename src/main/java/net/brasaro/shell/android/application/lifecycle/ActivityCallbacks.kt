package net.brasaro.shell.android.application.lifecycle

import android.app.Activity

/**
 * Class for handling pause and resume events.
 */
class ActivityCallbacks {
    /**
     * handle activity resume events
     */
    var resumedCallback: ((Activity) ->  Unit)? = null
    /**
     * handle activity pause events
     */
    var pausedCallback: ((Activity) ->  Unit)? = null

    /**
     * Calling onPause again replaces the earlier handler; only one pause and one resume handler
     * are kept.
     */
    fun onPause(block: (Activity) -> Unit) {
        pausedCallback = block
    }

    fun onResume(block: (Activity) -> Unit) {
        resumedCallback = block
    }
}
