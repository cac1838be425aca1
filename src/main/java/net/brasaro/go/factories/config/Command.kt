/*
 * Declares a single action with no arguments, run through execute.
 */
package net.brasaro.go.factories.config

interface Command {

    fun execute()
}
