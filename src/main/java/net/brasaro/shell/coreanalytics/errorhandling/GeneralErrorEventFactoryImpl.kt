/*
 * Creates general error events: both overloads call ErrorEvent.create with
 * CoreErrorType.GeneralError and the given throwable and component name, so every event carries
 * the GeneralError type whatever errorType is passed.
 */
package net.brasaro.shell.coreanalytics.errorhandling

class GeneralErrorEventFactoryImpl : GeneralErrorEventFactory {

    override fun create(throwable: Throwable, errorType: ErrorType, componentName: String): ErrorEvent {
        return ErrorEvent.create(throwable, CoreErrorType.GeneralError, componentName)
    }

    override fun create(throwable: Throwable, componentName: String): ErrorEvent {
        return ErrorEvent.create(throwable, CoreErrorType.GeneralError, componentName)
    }
}
