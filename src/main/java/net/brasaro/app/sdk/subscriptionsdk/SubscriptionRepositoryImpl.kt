/*
 * Sends consent changes and subscription reads to the subscription service and turns the answers
 * into domain Subscriptions. Each public call first checks the login state. It then runs the
 * service call on the IO scheduler and maps transport failures to SubscriptionException subtypes
 * in recoverErrors. Finally, mapSubscriptions checks the status code and body. Every request
 * carries a culture built from the current locale and market.
 */
package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Maybe
import io.reactivex.Single
import java.io.IOException
import java.net.SocketTimeoutException
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionException.NetworkConnectionIssue
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionException.ServiceException
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionException.TimeOut
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionException.UnknownException
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionException.UserNotLoggedInException
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementation of a [SubscriptionRepository] backed by the [SubscriptionService]. [CulturePreferencesRepository]
 * supplies the market code and [AuthStateProvider] is used to verify if the user is logged in.
 */
class SubscriptionRepositoryImpl(
    private val service: SubscriptionService,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val authStateProvider: AuthStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : SubscriptionRepository {

    /**
     * Applied to the raw service call, so the network request is subscribed on the IO scheduler
     * instead of the caller's thread.
     */
    private fun <T> subscribeOnIo(single: Single<T>): Single<T> =
        single.subscribeOn(schedulerProvider.ioScheduler)

    /**
     * Both codes are lowercased, so a locale code "EN" and a market code "GB" become "en" and
     * "gb".
     */
    private fun buildCulture(): SubscriptionsCulture =
        SubscriptionsCulture(resourceLocaleProvider.localeCode.lowercase(), culturePreferencesRepository.market.code.lowercase())

    /**
     * A 404 counts as success only when [allowsNotFound] is set; otherwise any 2xx code is accepted.
     */
    private fun Response<*>.isAcceptable(allowsNotFound: Boolean) = if (code() == 404) {
        allowsNotFound
    } else {
        // For example, 204 passes, 304 and 500 fail, and 404 fails unless allowsNotFound is true.
        this@isAcceptable.code() in 200..299
    }

    /**
     * Only exceptions raised by the service call itself pass through here, because
     * mapSubscriptions is chained afterwards and its own ServiceException is already a domain
     * error.
     */
    private fun <T> recoverErrors(single: Single<T>) = single.onErrorResumeNext { err ->
        Single.error(
            when (err) {
                is HttpException -> {
                    // Map transport exception to domain one
                    ServiceException(
                        "Unsuccessful status code received ${err.code()}", ResponseCode.fromCode(err.code())
                    )
                }
                is SocketTimeoutException -> {
                    // Most common network issues are mapped to the domain
                    TimeOut(err.message.orEmpty())
                }
                is IOException -> {
                    // SocketTimeoutException is an IOException, so its branch must stay above this
                    // one or timeouts would be reported as connection issues.
                    NetworkConnectionIssue(err.message.orEmpty())
                }
                else -> {
                    // To ensure we are mapping any unaccounted error to Subscription core domain
                    UnknownException("Unknown error occured: ${err.message}")
                }
            }
        )
    }

    /**
     * Turns an accepted response into the mapped value and any other status into a
     * ServiceException carrying the ResponseCode. For example, a 422 becomes VALIDATION_FAILED.
     */
    private fun <B> Single<Response<SubscriptionsDto>>.mapSubscriptions(
        allowsNotFound: Boolean = false,
        mapper: (body: SubscriptionsDto) -> B
    ) = flatMap { response ->
        val body = response.body()
        if (response.isAcceptable(allowsNotFound)) {
            if (body != null) {
                Single.just(mapper(body))
            } else {
                // A successful response may come without a body; fall back to one carrying only the culture
                val fallback = SubscriptionsDto(
                    culture = buildCulture().toCultureDto()
                )
                // With allowsNotFound set, a 404 has no body and lands here, so the result has
                // every consent null and only the request culture.
                Single.just(mapper(fallback))
            }
        } else {
            // The error body is read into the message, so the exception text includes whatever the
            // server returned.
            Single.error(
                ServiceException(
                    "Unsuccessful status code received ${response.code()}. Message: ${response.errorBody()?.string()}",
                    ResponseCode.fromCode(response.code())
                )
            )
        }
    }

    override fun updateEmailConsent(updateConsent: SubscriptionsConsent): Maybe<SubscriptionsConsent> {
        // The login check runs when the method is called, not on subscription, and a logged-out
        // user never reaches the service.
        if (!authStateProvider.isLoggedIn())
            return Maybe.error(UserNotLoggedInException())

        return recoverErrors(subscribeOnIo(service.setSubscription(
            Subscriptions(email = updateConsent, culture = buildCulture()).toDto()
        )
        ))
            .mapSubscriptions { it.toSubscriptions() }
            .onErrorResumeNext { Single.error(it) }
            // An answer without an email consent completes empty.
            .flatMapMaybe { emailFeedback -> emailFeedback.email?.let { Maybe.just(it) } ?: Maybe.empty() }
    }

    /**
     * Any failure, including a logged-out user or a service error, yields false, and so does a
     * missing push consent.
     */
    override fun isPushEnabled(): Single<Boolean> {
        return getSubscriptions()
            .map { it.push?.enabled ?: false }
            .onErrorReturn { false }
    }

    /**
     * Sends only the push consent, and the emitted value is the push consent from the service
     * answer.
     */
    override fun updatePushConsent(updateConsent: SubscriptionsConsent): Single<SubscriptionsConsent?> {
        if (!authStateProvider.isLoggedIn())
            return Single.error(UserNotLoggedInException())

        return recoverErrors(subscribeOnIo(service.setSubscription(
            Subscriptions(push = updateConsent, culture = buildCulture()).toDto()
        )
        ))
            .mapSubscriptions { it.toSubscriptions() }
            .onErrorResumeNext { Single.error(it) }
            .map { pushFeedback -> pushFeedback.push }
    }

    /**
     * Both consents go out in one request, yet only the email consent from the answer is emitted,
     * completing empty when it is absent.
     */
    override fun updateConsents(
        pushConsent: SubscriptionsConsent,
        emailConsent: SubscriptionsConsent
    ): Maybe<SubscriptionsConsent> {
        if (!authStateProvider.isLoggedIn())
            return Maybe.error(UserNotLoggedInException())

        return recoverErrors(subscribeOnIo(service.setSubscription(
            Subscriptions(
                push = pushConsent,
                email = emailConsent,
                culture = buildCulture()
            ).toDto()
        )
        ))
            .mapSubscriptions { it.toSubscriptions() }
            .onErrorResumeNext { Single.error(it) }
            .flatMapMaybe { emailFeedback -> emailFeedback.email?.let { Maybe.just(it) } ?: Maybe.empty() }
    }

    /**
     * Unlike the update calls, a 404 here is accepted and yields Subscriptions with no consents.
     */
    override fun getSubscriptions(): Single<Subscriptions> {
        if (!authStateProvider.isLoggedIn())
            return Single.error(UserNotLoggedInException())

        return recoverErrors(subscribeOnIo(service.getSubscriptions()))
            .mapSubscriptions(true) { it.toSubscriptions() }
    }

}
