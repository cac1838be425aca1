/*
 * Describes one reported error: its tag, message, cause, component and severity. Because of
 * @JvmOverloads, Java callers may leave out the trailing type and subCategory, which then default
 * to CoreErrorType.AppLaunchError and "Configuration".
 */
package net.brasaro.shell.config.remote.logging.model

import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

data class ErrorItem @JvmOverloads constructor(val tag: String,
                                               val message: String,
                                               val throwable: Throwable,
                                               val componentName: String,
                                               val severity: ErrorSeverity,
                                               val type: ErrorType = CoreErrorType.AppLaunchError,
                                               val subCategory: String = "Configuration")
