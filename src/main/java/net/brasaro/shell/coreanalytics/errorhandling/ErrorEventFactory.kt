/*
 * Builds typed error events from a throwable and a component name, with or without an explicit
 * ErrorType.
 */
package net.brasaro.shell.coreanalytics.errorhandling

interface ErrorEventFactory<ERROR : ErrorEvent> {
    fun create(throwable: Throwable, componentName: String): ERROR

    fun create(throwable: Throwable, errorType: ErrorType, componentName: String): ERROR
}
