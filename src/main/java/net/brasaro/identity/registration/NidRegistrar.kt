/*
 * Registers an email/password account with the NID repository, signs in through IdentityManager,
 * then stores the email-consent choice, chaining the three Completables inside one login call. The
 * callback gets a mapped failure if registration fails, otherwise a success that counts as
 * authenticated only when sign-in completes.
 */
package net.brasaro.identity.registration

import io.reactivex.Completable
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.network2.AnalyticsErrorLogger
import net.brasaro.identity.nid.core.ErrorToRegistrationResultMapper
import net.brasaro.identity.nid.core.RegisterAccountRepository
import net.brasaro.identity.nid.entity.IdentityEvent
import net.brasaro.identity.travellerid.core.LoginCallback
import net.brasaro.identity.travellerid.core.LoginCredentials
import net.brasaro.identity.travellerid.core.LoginResult
import net.brasaro.identity.travellerid.core.LoginService
import net.brasaro.identity.utils.error.IdentityException

/**
 * Handles the new NID registration on top of the old Identity one so that consumer can just call login and not worry.
 */
class NidRegistrar(private val registrationService: RegisterAccountRepository,
                   private val logger: AnalyticsErrorLogger,
                   private val identityManager: IdentityManager,
                   private val exceptionMapper: ErrorToRegistrationResultMapper,
                   private val subscriptionClient: SubscriptionRepository) : LoginService {

    /**
     * Nothing is returned or awaited; results reach the caller only through the callback, and
     * onErrorComplete drops the error after it has been reported, so subscribe() needs no error
     * consumer.
     */
    override fun login(credentials: LoginCredentials, subscriptionStatus: Boolean, callback: LoginCallback) {
        val register = registerWithNid(credentials, callback)
        // Deferred, so the sign-in and consent calls start only when concatArray reaches them,
        // after registration completes.
        val login = loginWithIdentityManager(credentials, callback)
        val setSubscription = setSubscriptionState(subscriptionStatus)

        // Run in order: a failed registration stops the login and the subscription update.
        Completable.concatArray(register, login, setSubscription)
            .onErrorComplete()
            .subscribe()
    }

    private fun loginWithIdentityManager(credentials: LoginCredentials, callback: LoginCallback): Completable {
        // A failed sign-in still reports success without authentication, since registration
        // already succeeded; its error then ends the chain, skipping the consent update.
        return Completable.defer {
            identityManager
                .loginWithPassword(
                    email = credentials.email,
                    password = credentials.password)

                .doOnComplete { callback.onResult(LoginResult.successAndAuthenticated()) }
                .doOnError { callback.onResult(LoginResult.success()) }
        }
    }

    /**
     * Not deferred: registerAccount is called while login assembles the chain, before concatArray
     * subscribes.
     */
    private fun registerWithNid(credentials: LoginCredentials, callback: LoginCallback): Completable {
        return registrationService.registerAccount(
            email = credentials.email,
            password = credentials.password
        )
            .doOnComplete { logger.logEvent(IdentityEvent.Register, TAG) }
            .doOnError { throwable ->
                val result = when (throwable) {
                    is IdentityException -> exceptionMapper.toRegistrationResult(throwable)
                    else -> LoginResult.unspecifiedFailure()
                }

                // Non-IdentityException errors get an unspecified failure; the error is logged
                // before the caller is told.
                logger.logError(throwable, IdentityEvent.Register, TAG)
                callback.onResult(result)
            }
    }

    private fun setSubscriptionState(subscriptionState: Boolean): Completable {
        // Sends the user's choice with the fixed string "registration"; ignoreElement discards the
        // returned value, and a failure here goes unreported.
        return Completable.defer {
            subscriptionClient.updateEmailConsent(SubscriptionsConsent(subscriptionState, "registration"))
                .ignoreElement()
        }
    }

    companion object {
        /**
         * Fully qualified class name, used as the analytics logging tag.
         */
        val TAG: String = NidRegistrar::class.java.name
    }
}
