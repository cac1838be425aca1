/*
 * Base contract for every task: a name, and an execute method that runs the work.
 */
package net.brasaro.shell.gateway

interface Task {
    val name: String
    fun execute()
}
