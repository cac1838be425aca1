/*
 * Adds an error helper for IdentityException that adds the exception's code to the error
 * properties before passing everything to logError.
 */
package net.brasaro.login.factory

import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

fun LoginLogger.logIdentityError(
    throwable: IdentityException,
    component: LoginComponent,
    subCategory: String? = null,
    description: String? = throwable.message,
    errorBody: String? = null,
    errorCode: Int? = null,
    severity: ErrorSeverity = ErrorSeverity.High,
    properties: Map<String, Any?> = emptyMap()
) {
    // The code is put in first, so a caller's own IdentityErrorCode entry in properties replaces
    // it.
    val identityProperties = mutableMapOf<String, Any?>(
        "IdentityErrorCode" to throwable.code
    )
    identityProperties.putAll(properties)

    logError(
        throwable = throwable,
        component = component,
        subCategory = subCategory,
        description = description,
        errorBody = errorBody,
        errorCode = errorCode,
        severity = severity,
        properties = identityProperties
    )
}
