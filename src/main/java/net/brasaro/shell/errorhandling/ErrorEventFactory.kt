/*
 * Contract for turning a throwable and its component name into a typed error event.
 */
package net.brasaro.shell.errorhandling

interface ErrorEventFactory<ERROR : ErrorEvent> {

    /**
     * A null return means no event is produced for this throwable.
     */
    fun create(throwable: Throwable, componentName: String): ERROR?
}
