/*
 * Turns a throwable and an identity event into an ErrorItem for the core logger. The error code
 * comes from IdentityException when the throwable is one, else Unknown. That code sets the item's
 * severity through toErrorSeverity and is attached to the analytics context as ErrorReason. The
 * event's string resource becomes the sub-category, and the component name fills both the tag and
 * componentName.
 */
package net.brasaro.identity.network2

import kotlin.jvm.JvmOverloads
import net.brasaro.identity.nid.entity.IdentityEvent
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem

class IdentityErrorItemFactory(private val stringResources: StringResources) {
    companion object

    /**
     * JvmOverloads lets Java callers omit extensionData, which then defaults to null.
     */
    @JvmOverloads
    fun createErrorItem(
        t: Throwable,
        componentName: String,
        analyticsConstant: IdentityEvent,
        extensionData: ExtensionDataProvider? = null
    ): ErrorItem {
        val errorCode = t.toErrorCode()
        return ErrorItem(
            tag = componentName,
            message = t.toString(),
            throwable = t,
            componentName = componentName,
            severity = errorCode.toErrorSeverity(),
            type = AppErrorType.IdentityError,
            subCategory = analyticsConstant.resolveAnalyticsString(),
            extensionData = ErrorExtensionDataProvider(
                errorCode,
                extensionData
            )
        )
    }

    private fun Throwable.toErrorCode(): IdentityErrorCode {
        // Example: an IllegalStateException maps to Unknown, which toErrorSeverity rates High; an
        // IdentityException carrying NetworkError keeps that code and is rated Low.
        return (this as? IdentityException)?.code ?: IdentityErrorCode.Unknown
    }

    private fun IdentityEvent.resolveAnalyticsString(): String = stringResources.getString(resourceId)


    private class ErrorExtensionDataProvider(
        private val errorCode: IdentityErrorCode,
        private val extensionData: ExtensionDataProvider?
    ) : ExtensionDataProvider {
        override fun fillContext(context: MutableMap<String, Any>) {
            // Both keys are written before the caller's provider runs, so a caller's provider can
            // overwrite ErrorReason or SID.
            context["ErrorReason"] = errorCode.name
            context["SID"] = "true"
            extensionData?.fillContext(context)
        }
    }
}

/**
 * Maps an error code to the severity reported with the error item
 */
internal fun IdentityErrorCode.toErrorSeverity(): ErrorSeverity = when (this) {
    /** These [IdentityErrorCode]s are prioritized as [ErrorSeverity.Low] */
    IdentityErrorCode.NetworkError,
    IdentityErrorCode.UserAuthorizationFlowCancelled,
    IdentityErrorCode.InvalidCredentials,
    IdentityErrorCode.EmailNotVerified,
    IdentityErrorCode.UserAlreadyExists,
    IdentityErrorCode.PasswordStrength -> ErrorSeverity.Low

    /** These [IdentityErrorCode]s are prioritized as [ErrorSeverity.High] */
    IdentityErrorCode.UserNotAuthenticated,
    IdentityErrorCode.ServerError,
    IdentityErrorCode.JWTDecodingFailed,
    IdentityErrorCode.RefreshError,
    IdentityErrorCode.Unknown -> ErrorSeverity.High

    else -> ErrorSeverity.Info
}
