/*
 * A click listener that calls onDebouncedClick only when its TimedGate allows, which drops rapid
 * repeat clicks.
 */
package net.brasaro.shell.util.ui

import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    private val gate = TimedGate(1000)

    final override fun onClick(v: View?) {
        if (gate.allow()) {
            onDebouncedClick(v)
        }
    }

    abstract fun onDebouncedClick(v: View?)
}
