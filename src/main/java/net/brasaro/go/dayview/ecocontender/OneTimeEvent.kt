/*
 * Runs a given block at most once per instance.
 */
package net.brasaro.go.dayview.ecocontender

class OneTimeEvent {

    private var fired = false

    fun runOnce(event: () -> Unit) {
        if (!fired) {
            fired = true
            event.invoke()
        }
    }
}
