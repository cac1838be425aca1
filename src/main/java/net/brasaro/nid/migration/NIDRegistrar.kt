/*
 * Registers a traveller by email and then signs them in, reporting one RegistrationResult to the
 * caller's callback. registerAsync chains registration and a deferred login with
 * Completable.concat, so login starts only after registration completes and never runs if
 * registration fails. A registration error is mapped to a result, logged and reported. After a
 * successful registration, a login success reports successAndAuthenticated and a login failure
 * still reports plain success, because registration itself has already completed.
 */
package net.brasaro.nid.migration

import net.brasaro.nid.IdentityLogger
import net.brasaro.nid.NIDLogger
import net.brasaro.nid.core.NIDExceptionMapper
import net.brasaro.nid.core.NIDRegistrationService
import net.brasaro.nid.entity.NIDAnalyticsConstants
import net.brasaro.nid.entity.NIDException
import net.brasaro.travellerid.core.LoginCredentials
import net.brasaro.travellerid.core.RegistrationResult
import net.brasaro.travellerid.core.RegistrationResultCallback
import net.brasaro.travellerid.core.SkyscannerRegistrar

import rx.Completable

class NIDRegistrar(
    private val registrationService: NIDRegistrationService,
    private val logger: NIDLogger,
    private val nidWrapper: NIDWrapper,
    private val exceptionMapper: NIDExceptionMapper,
) : SkyscannerRegistrar {

    companion object {
        val COMPONENT_NAME: String = NIDRegistrar::class.java.name
    }

    private fun loginUser(credentials: LoginCredentials, callback: RegistrationResultCallback): Completable {
        return nidWrapper.loginWithEmailAsync(credentials)
            .doOnCompleted {
                callback.handleRegistrationResult(RegistrationResult.successAndAuthenticated())
            }
            .doOnError {
                callback.handleRegistrationResult(RegistrationResult.success())
            }
    }

    private fun registerUser(credentials: LoginCredentials, callback: RegistrationResultCallback): Completable {
        return registrationService.registerWithEmail(credentials.email, credentials.password)
            .doOnCompleted {
                logger.logEvent(NIDAnalyticsConstants.Register, COMPONENT_NAME)
            }
            .doOnError {
                // Errors that are not NIDException fall back to unspecified without going through
                // the mapper.
                var resultType = RegistrationResult.unspecified()
                if (it is NIDException) {
                    resultType = exceptionMapper.mapToRegistrationResult(it)
                }
                logger.logError(it, NIDAnalyticsConstants.Register, COMPONENT_NAME)
                callback.handleRegistrationResult(resultType)
            }
    }

    override fun registerAsync(
        credentials: LoginCredentials,
        utid: String?,
        subscriptionStatus: Boolean,
        callback: RegistrationResultCallback?,
    ) {
        // A null callback throws here, before any registration request is built.
        if (callback == null) {
            throw IllegalArgumentException("Callback must be provided")
        }
        // onErrorComplete swallows the error after the matching doOnError has already reported it,
        // so subscribe never receives an unhandled error.
        Completable.concat(
            registerUser(credentials, callback),
            Completable.defer {
                loginUser(credentials, callback)
            },
        ).onErrorComplete().subscribe()
    }
}
