/*
 * Holds at most one resume block and one pause block, set through onResumed and onPaused; a later
 * call replaces the earlier block.
 */
package net.brasaro.app.presentation.common.util

import android.app.Activity

class AppActivityLifecycleScope {
    var onResumeBlock: (Activity.() -> Unit)? = null
        private set

    var onPauseBlock: (Activity.() -> Unit)? = null
        private set

    fun onResumed(block: Activity.() -> Unit) {
        this.onResumeBlock = block
    }

    fun onPaused(block: Activity.() -> Unit) {
        this.onPauseBlock = block
    }
}
