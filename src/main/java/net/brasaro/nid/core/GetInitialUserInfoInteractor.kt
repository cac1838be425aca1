/*
 * Works out, from saved sign-in data, the stored user's utid and whether that user counts as
 * internal. getInitialUserInfo asks getStoredUser, which loads the saved auth state, and
 * parseStoredUser decodes its ID token as a JWT and builds a user from it. Any exception in that
 * chain is logged with high severity and treated as no stored user. A missing state, a null or
 * empty token, or a failure all give the same default: a null utid and not internal.
 */
package net.brasaro.nid.core

import com.auth0.android.jwt.JWT
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.go.util.StringUtil
import net.brasaro.nid.entity.NIDAuthState
import net.brasaro.nid.entity.NIDAuthStateRepository
import net.brasaro.nid.entity.NIDUser
import net.brasaro.nid.entity.NIDUserFactory
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

class GetInitialUserInfoInteractor(
    private val authStateRepository: NIDAuthStateRepository,
    private val userFactory: NIDUserFactory,
    private val jwtDecoder: NIDJWTDecoder,
    private val logger: Logger
) {

    /**
     * With no stored user the result is (null, false); a user without an e-mail keeps its utid but
     * stays non-internal.
     */
    fun getInitialUserInfo(): InitialUserInfo {
        val storedUser: NIDUser? = getStoredUser()
        var utid: String? = null
        var isInternalUser = false
        storedUser?.let {
            utid = it.utid
            it.email?.let {
                isInternalUser = isInternalUser(it)
            }
        }
        return InitialUserInfo(utid, isInternalUser)
    }

    private fun getStoredUser(): NIDUser? {
        try {
            return authStateRepository.loadAuthState()?.let { authState -> parseStoredUser(authState) }
        } catch (e: Exception) {
            logger.e(
                errorItem = ErrorItem(
                    tag = COMPONENT_NAME,
                    message = e.toString(),
                    throwable = e,
                    severity = ErrorSeverity.High,
                    type = AppErrorType.IdentityError,
                    componentName = "InitialUserInfo"
                )
            )
        }
        return null
    }

    /**
     * Returns null for a null or empty token; a non-empty token is decoded and passed to the
     * factory, whose result is returned as is.
     */
    private fun parseStoredUser(authState: NIDAuthState): NIDUser? {
        authState.idToken?.let { idToken ->
            if (!StringUtil.isEmpty(idToken)) {
                val jwt = jwtDecoder.decode(idToken)
                return userFactory.createUser(jwt)
            }
        }
        return null
    }

    data class InitialUserInfo(val utid: String?, val isInternalUser: Boolean)

    // A user counts as internal when the e-mail address belongs to the company domain.
    private fun isInternalUser(email: String) = email.lowercase().contains("@company.example")

    companion object {
        private const val COMPONENT_NAME = "net.brasaro.nid.core.GetInitialUserInfoInteractor"
    }

}
