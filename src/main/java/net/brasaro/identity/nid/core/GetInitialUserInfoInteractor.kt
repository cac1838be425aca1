/*
 * Reads the stored auth state to tell whether the user is logged in and to derive the user's utid
 * and internal-user flag. Both paths treat a missing state or any exception as logged out or as no
 * user. Only failures while creating the user are logged, at high severity.
 */
package net.brasaro.identity.nid.core

import net.brasaro.identity.nid.entity.AuthStateStore
import net.brasaro.identity.nid.entity.NIDAuthState
import net.brasaro.identity.nid.entity.NIDUser
import net.brasaro.identity.nid.entity.NIDUserFactory
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.util.string.StringUtils

class GetInitialUserInfoInteractor(
    private val authStateRepository: AuthStateStore,
    private val userFactory: NIDUserFactory,
    private val logger: Logger
) {

    data class InitialUserInfo(
        val utid: String?,
        val isInternalUser: Boolean,
    )

    /**
     * An exception while reading or checking the state counts as not authenticated and is not
     * logged.
     */
    fun isAuthenticated(): Boolean = try {
        authStateRepository.authState?.isLoggedIn() ?: false
    } catch (e: Exception) {
        false
    }

    fun getInitialUserInfo(): InitialUserInfo {
        val nidUser = loadAuthUser()

        // With no user, utid is null and isInternalUser is false.
        return InitialUserInfo(
            utid = nidUser?.utid,
            isInternalUser = nidUser?.isInternalUser() ?: false
        )
    }

    private fun loadAuthUser(): NIDUser? = try {
        authStateRepository.authState?.createUser()
    } catch (e: Exception) {
        logger.e(
            ErrorItem(
                tag = COMPONENT_NAME,
                message = e.toString(),
                throwable = e,
                componentName = COMPONENT_NAME,
                subCategory = COMPONENT_NAME,
                severity = ErrorSeverity.High,
                type = AppErrorType.IdentityError,
                extensionData = { it["data"] = "InitialUserInfo" }
            )
        )
        null
    }

    private fun NIDUser.isInternalUser() =
        (email?.lowercase() ?: "").contains("@corp.example") && !(isVerified() ?: true)

    private fun NIDAuthState.createUser(): NIDUser? =
        idToken?.let {
            // A null or empty idToken returns null without calling the factory.
            if (!StringUtils.isEmpty(it)) {
                userFactory.createUser(this)
            } else {
                null
            }
        }

    companion object {
        private val COMPONENT_NAME: String = GetInitialUserInfoInteractor::class.java.name
    }
}
