/*
 * Builds an NIDUser from a decoded JWT by reading the picture, exp, utid and email claims. The
 * other claims are read directly. The picture claim goes through a helper that turns a malformed
 * URL into a logged high-severity identity error and a null picture, so a bad URL never stops user
 * creation.
 */
package net.brasaro.nid.entity

import com.auth0.android.jwt.JWT
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.nid.migration.NIDWrapper
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType
import java.net.MalformedURLException
import java.net.URL

class NIDUserFactory(private val logger: Logger, private val stringResources: StringResources) {

    fun createUser(jwt: JWT) = NIDUser(
        getPictureURLFromClaims(jwt),
        jwt.getClaim("exp").asDate(),
        jwt.getClaim("https://brasaro.net/utid").asString(),
        jwt.getClaim("email").asString()
    )

    /**
     * A missing picture claim yields null without logging. Only a present but unparsable string,
     * such as one with no protocol, is logged.
     */
    private fun getPictureURLFromClaims(jwt: JWT): URL? {
        return try {
            jwt.getClaim("picture").asString()?.let { pictureUrlString -> URL(pictureUrlString) }
        } catch (exc: MalformedURLException) {
            logger.e(
                ErrorItem(
                    tag = COMPONENT_NAME,
                    message = exc.toString(),
                    throwable = NIDException(NIDErrorCodes.JWTDecodingFailed),
                    componentName = stringResources.getString(NIDAnalyticsConstants.ParseToken.resourceId),
                    severity = ErrorSeverity.High,
                    type = AppErrorType.IdentityError as ErrorType
                )
            )
            null
        }
    }

    companion object {
        private val COMPONENT_NAME: String = NIDWrapper::class.java.name
    }
}
