/*
 * Lets callers raise or clear the priority of subsequent writes.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.wrapper

interface PriorityHolder {
    fun setPriority(priority: Int)

    fun reset()
}
