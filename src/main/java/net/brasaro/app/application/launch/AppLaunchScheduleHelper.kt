/*
 * Declares ensureMainThread, which accepts a block taking no arguments and returning nothing.
 */
package net.brasaro.app.application.launch

interface AppLaunchScheduleHelper {
    fun ensureMainThread(block: () -> Unit)
}
