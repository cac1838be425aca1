/*
 * A Command whose execute does nothing at all.
 */
package net.brasaro.go.factories.config

object NoOpCommand : Command {

    override fun execute() {
    }
}
