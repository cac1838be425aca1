/*
 * Implements IdentityLogger by resolving NID analytics constants to names through string
 * resources, then writing each event or error to SLOG and to the analytics pipeline. Events go
 * through AnalyticsDispatcher.logHeadless. Errors become ErrorEvents whose severity comes from the
 * code carried by an NIDException, and any other throwable is treated as Unknown. The login
 * variants delegate to the general methods and add the auth type to the context.
 */
package net.brasaro.nid

import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.nid.entity.NIDAnalyticsConstants
import net.brasaro.nid.entity.NIDErrorCodes
import net.brasaro.nid.entity.NIDException
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.utilities.SLOG

open class NIDLogger(protected val analyticsDispatcher: AnalyticsDispatcher, private val resources: StringResources) : IdentityLogger {

    override fun logEvent(event: NIDAnalyticsConstants, component: String?, extensionData: ExtensionDataProvider?) {
        val analyticsName = toAnalyticsName(event)
        SLOG.i(component, analyticsName)
        analyticsDispatcher.logHeadless(
                CoreAnalyticsEvent.EVENT,
                analyticsName,
                object : ExtensionDataProvider {
                    // Writes the SID flag first and then lets caller data fill the same map, so a
                    // caller entry under SID replaces the flag.
                    override fun fillContext(context: MutableMap<String, Any>) {
                        context["SID"] = true.toString()
                        extensionData?.let { it.fillContext(context) }
                    }
                }
        )
    }

    override fun logLoginEvent(authType: String, component: String?) {
        // For example, authType "password" produces a Login event whose context holds
        // AuthType=password and SID=true.
        logEvent(NIDAnalyticsConstants.Login, component, object : ExtensionDataProvider {
            override fun fillContext(c: MutableMap<String, Any>) {
                c["AuthType"] = authType
            }
        })
    }

    override fun logError(throwable: Throwable, event: NIDAnalyticsConstants, component: String?, extensionData: ExtensionDataProvider?) {
        // Computed once so that the log line, the severity and the ErrorReason context all agree.
        val errorCode = nidErrorCodeFromThrowable(throwable)
        SLOG.e(component, "Reason ${errorCode.name}, ${throwable.message}")
        ErrorEvent.create(throwable, AppErrorType.IdentityError, component)
                .withSubCategory(toAnalyticsName(event))
                .withDescription(throwable.toString())
                .withSeverity(severityFromNIDErrorCode(errorCode))
                .withExtensionDataProvider(object : ExtensionDataProvider {
                    // ErrorReason and SID are set before the caller's data, so caller entries with
                    // those keys take precedence.
                    override fun fillContext(context: MutableMap<String, Any>) {
                        context["ErrorReason"] = errorCode.name
                        context["SID"] = true.toString()
                        extensionData?.let { it.fillContext(context) }
                    }
                }).log()
    }

    override fun logLoginError(throwable: Throwable, authType: String, component: String?) {
        logError(throwable, NIDAnalyticsConstants.Login, component, object : ExtensionDataProvider {
            override fun fillContext(c: MutableMap<String, Any>) {
                c["AuthType"] = authType
            }
        })
    }

    /**
     * Codes not listed here fall to Info. For example, NetworkError maps to Low, while a throwable
     * that is not an NIDException becomes Unknown and so maps to High.
     */
    private fun severityFromNIDErrorCode(errorCode: NIDErrorCodes): ErrorSeverity {
        return when (errorCode) {
            NIDErrorCodes.UserNotAuthenticated,
            NIDErrorCodes.ServerError,
            NIDErrorCodes.JWTDecodingFailed,
            NIDErrorCodes.RefreshError,
            NIDErrorCodes.Unknown -> ErrorSeverity.High
            NIDErrorCodes.NetworkError,
            NIDErrorCodes.UserAuthorizationFlowCancelled,
            NIDErrorCodes.InvalidCredentials,
            NIDErrorCodes.EmailNotVerified,
            NIDErrorCodes.UserAlreadyExists,
            NIDErrorCodes.PasswordStrength -> ErrorSeverity.Low
            else -> ErrorSeverity.Info
        }
    }

    /**
     * Resolves the constant's resourceId through StringResources. It is protected, so subclasses
     * build event names the same way.
     */
    protected fun toAnalyticsName(constant: NIDAnalyticsConstants): String {
        return resources.getString(constant.resourceId)
    }

    /**
     * Any throwable that is not an NIDException is reported as Unknown.
     */
    private fun nidErrorCodeFromThrowable(throwable: Throwable): NIDErrorCodes {
        return if (throwable is NIDException) throwable.code else NIDErrorCodes.Unknown
    }

    companion object
}
