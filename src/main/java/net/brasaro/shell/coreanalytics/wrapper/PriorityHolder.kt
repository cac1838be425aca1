/*
 * Lets a wrapped analytics context take a write priority for later puts and clear it.
 */
package net.brasaro.shell.coreanalytics.wrapper

interface PriorityHolder {
    fun setPriority(priority: Int)
    fun reset()
}
