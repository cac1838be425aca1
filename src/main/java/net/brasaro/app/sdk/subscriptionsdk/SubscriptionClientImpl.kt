/*
 * Reads and writes a logged-in user's push and email subscription consents through a remote
 * service, attaching the lowercased language and market codes to each write. Every public call
 * checks the login state first, then runs the service call on the IO scheduler. Transport failures
 * are turned into SubscriptionException subtypes, and the HTTP status and body are checked before
 * the DTO is mapped. RxJava 2 results reach RxJava 1 callers through toV1, which disposes the
 * inner subscription when the caller unsubscribes.
 */
package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.IOException
import java.net.SocketTimeoutException
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.travellerid.core.IsLoggedInProvider
import retrofit2.HttpException
import retrofit2.Response

/**
 * Only isPushConsentEnabled and updatePushSubscription override SubscriptionClient; the other
 * public methods are extra RxJava 2 entry points.
 */
internal class SubscriptionClientImpl(
    private val service: SubscriptionService,
    private val localisationManager: LocalizationManager,
    private val authStateProvider: IsLoggedInProvider,
    private val ioScheduler: Scheduler
) : SubscriptionClient {

    /**
     * Built anew for every write, so a language or market change is picked up by the next request.
     */
    private fun getLocaleInfo(): SubscriptionsCulture =
        SubscriptionsCulture(
            localisationManager.language.defaultLocaleCode.lowercase(),
            localisationManager.market.code.lowercase()
        )

    /**
     * The login check runs when this method is called, not at subscription time, so a Single kept
     * and subscribed later still carries that earlier decision. Only this read accepts a 404
     * (acceptNotFound = true); every write passes false.
     */
    fun getSubscriptions(): Single<Subscriptions> =
        if (!authStateProvider.isLoggedIn()) {
            Single.error(SubscriptionException.UserNotLoggedInException())
        } else {
            service
                .getSubscriptions()
                .subscribeOnIo()
                .mapServiceErrors()
                .handleResponse(acceptNotFound = true, mapper = SubscriptionsDto::toSubscriptions)
        }

    override fun isPushConsentEnabled(): rx.Single<Boolean> = isSubscribed().toV1()

    /**
     * Bridges updatePushConsent to RxJava 1 and asserts with !! that the emitted consent is
     * non-null.
     */
    override fun updatePushSubscription(updateConsent: SubscriptionsConsent): rx.Single<SubscriptionsConsent> =
        updatePushConsent(updateConsent).map { it!! }.toV1()

    /**
     * Reports only whether push consent is enabled. A missing push entry, a logged-out user and
     * any network or service error all yield false.
     */
    fun isSubscribed(): Single<Boolean> =
        getSubscriptions()
            .map(ConsentGrantedPredicate)
            .onErrorReturn(ErrorToFalse)

    /**
     * Sends only the email consent plus the culture. The Maybe completes empty when the reply has
     * no email entry.
     */
    fun updateEmailConsent(updateConsent: SubscriptionsConsent): Maybe<SubscriptionsConsent> =
        if (!authStateProvider.isLoggedIn()) {
            Maybe.error(SubscriptionException.UserNotLoggedInException())
        } else {
            service
                .setSubscription(
                        Subscriptions(
                            email = updateConsent,
                            culture = getLocaleInfo()
                        ).toDto()
                )
                .subscribeOnIo()
                .mapServiceErrors()
                .handleResponse(acceptNotFound = false, mapper = SubscriptionsDto::toSubscriptions)
                .onErrorResumeNext(SubscriptionErrorPassthrough)
                .flatMapMaybe(EmailConsentExtractor)
        }

    /**
     * Sends only the push consent plus the culture, and emits the push entry of the reply.
     */
    fun updatePushConsent(updateConsent: SubscriptionsConsent): Single<SubscriptionsConsent?> =
        if (!authStateProvider.isLoggedIn()) {
            Single.error(SubscriptionException.UserNotLoggedInException())
        } else {
            service
                .setSubscription(
                        Subscriptions(
                            push = updateConsent,
                            culture = getLocaleInfo()
                        ).toDto()
                )
                .subscribeOnIo()
                .mapServiceErrors()
                .handleResponse(acceptNotFound = false, mapper = SubscriptionsDto::toSubscriptions)
                .onErrorResumeNext(PushErrorPassthrough)
                .map(PushConsentExtractor)
        }

    /**
     * Writes both consents in one request but emits only the email consent from the reply,
     * completing empty when there is none. The push result is not reported back.
     */
    fun updateConsents(
        pushConsent: SubscriptionsConsent,
        emailConsent: SubscriptionsConsent
    ): Maybe<SubscriptionsConsent> =
        if (!authStateProvider.isLoggedIn()) {
            Maybe.error(SubscriptionException.UserNotLoggedInException())
        } else {
            service
                .setSubscription(
                        Subscriptions(
                            push = pushConsent,
                            email = emailConsent,
                            culture = getLocaleInfo()
                        ).toDto()
                )
                .subscribeOnIo()
                .mapServiceErrors()
                .handleResponse(acceptNotFound = false, mapper = SubscriptionsDto::toSubscriptions)
                .onErrorResumeNext(EmailErrorPassthrough)
                .flatMapMaybe(SecondaryConsentExtractor)
        }

    /**
     * Applied before handleResponse, so it translates only errors from the call itself: HTTP,
     * timeout and IO failures. The exceptions that handleResponse raises never pass through this
     * mapper.
     */
    private fun <T> Single<T>.mapServiceErrors(): Single<T> =
        onErrorResumeNext(ServiceErrorMapper())

    /**
     * Turns a Retrofit Response into the mapped value. For example, code 409 gives a
     * ServiceException with TYPE_CONFLICT and code 500 gives one with a null error code. An
     * accepted code with no body gives an UnknownException holding the error body's string form.
     */
    private fun <A, B> Single<Response<A>>.handleResponse(
        acceptNotFound: Boolean,
        mapper: (A) -> B
    ): Single<B> = flatMap { response ->
        val body = response.body()

        if (response.isResponseAcceptable(acceptNotFound)) {
            if (body != null) {
                Single.just(mapper(body))
            } else {
                val s = "${response.errorBody()}"
                Single.error(SubscriptionException.UnknownException(s))
            }
        } else {
            Single.error(
                SubscriptionException.ServiceException(
                    message = "Unsuccessful status code received ${response.code()}. " +
                        "Message: ${response.errorBody()}",
                    error = ErrorCode.fromResponseCode(response.code())
                )
            )
        }
    }

    /**
     * subscribeOn moves the service call onto the IO scheduler; later operators run on whichever
     * thread the call emits from.
     */
    private fun <A> Single<A>.subscribeOnIo(): Single<A> =
        subscribeOn(ioScheduler)

    /**
     * Hands a single of this client to the RxJava 1 callers of [SubscriptionClient]: unsubscribing disposes it.
     */
    private fun <A> Single<A>.toV1(): rx.Single<A> = rx.Single.create { subscriber ->
        subscriber.add(rx.subscriptions.Subscriptions.create(subscribe(subscriber::onSuccess, subscriber::onError)::dispose))
    }

    // A 404 counts as success only when acceptNotFound is set; otherwise any 2xx code does.
    private fun Response<*>.isResponseAcceptable(acceptNotFound: Boolean): Boolean =
        when (code()) {
            NOT_FOUND_ERROR_CODE -> acceptNotFound
            else -> code() in ACCEPTABLE_RESPONSE_RANGE
        }

    enum class ErrorCode(val responseCode: Int) {
        MALFORMED_REQUEST(400),
        NOT_FOUND(404),
        TYPE_CONFLICT(409),
        PRECONDITION_FAILED(412),
        VALIDATION_FAILED(422);

        companion object {
            /**
             * Returns null for any status not listed above, for example 500 or 401.
             */
            fun fromResponseCode(code: Int): ErrorCode? = values().firstOrNull { it.responseCode == code }
        }
    }

    /**
     * Sealed, so callers can branch exhaustively over the five failure kinds below.
     */
    sealed class SubscriptionException(message: String?) : RuntimeException(message) {
        class ServiceException(message: String?, error: ErrorCode?) :
            SubscriptionException(message)

        class NetworkConnectionIssue(message: String?) : SubscriptionException(message)
        class TimeOut(message: String?) : SubscriptionException(message)
        class UserNotLoggedInException :
            SubscriptionException("User is not logged in")

        class UnknownException(message: String?) : SubscriptionException(message)
    }

    /**
     * SocketTimeoutException is a subclass of IOException, so its branch must stay above the
     * IOException one. Otherwise timeouts would be reported as connection issues.
     */
    private class ServiceErrorMapper<T> : Function<Throwable, SingleSource<out T>> {
        override fun apply(throwable: Throwable): Single<T> =
            when (throwable) {
                is HttpException -> Single.error(
                    SubscriptionException.ServiceException(
                        message = "Unsuccessful status code received ${throwable.code()}",
                        error = ErrorCode.fromResponseCode(throwable.code())
                    )
                )
                is SocketTimeoutException ->
                    Single.error(SubscriptionException.TimeOut(message = throwable.message))
                is IOException ->
                    Single.error(
                        SubscriptionException.NetworkConnectionIssue(message = throwable.message)
                    )
                else -> Single.error(
                    SubscriptionException.UnknownException(
                        "Unknown error occured: ${throwable.message}"
                    )
                )
            }
    }

    private companion object Constants {
        private val ACCEPTABLE_RESPONSE_RANGE = 200..299
        private const val NOT_FOUND_ERROR_CODE = 404
    }

    /**
     * A reply with no push entry counts as not granted.
     */
    private object ConsentGrantedPredicate : Function<Subscriptions, Boolean> {
        override fun apply(it: Subscriptions) = (it.push?.enabled ?: false)
    }

    private object ErrorToFalse : Function<Throwable, Boolean> {
        override fun apply(it: Throwable) = false
    }

    /**
     * This and the two passthrough objects below re-emit the incoming error unchanged, so it stays
     * the SubscriptionException produced earlier in the chain.
     */
    private object SubscriptionErrorPassthrough : Function<Throwable, SingleSource<Subscriptions>> {
        override fun apply(it: Throwable) = Single.error<Subscriptions>(it)
    }

    private object EmailErrorPassthrough : Function<Throwable, SingleSource<Subscriptions>> {
        override fun apply(it: Throwable) = Single.error<Subscriptions>(it)
    }

    private object PushErrorPassthrough : Function<Throwable, SingleSource<Subscriptions>> {
        override fun apply(it: Throwable) = Single.error<Subscriptions>(it)
    }

    /**
     * An answer without an email consent completes empty.
     */
    private object EmailConsentExtractor : Function<Subscriptions, MaybeSource<SubscriptionsConsent>> {
        override fun apply(it: Subscriptions) = it.email?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    /**
     * Behaves like EmailConsentExtractor, so updateConsents reports the email consent of the
     * reply.
     */
    private object SecondaryConsentExtractor : Function<Subscriptions, MaybeSource<SubscriptionsConsent>> {
        override fun apply(it: Subscriptions) = it.email?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    /**
     * Returns the push entry exactly as the reply holds it, which is null when the reply has none.
     */
    private object PushConsentExtractor : Function<Subscriptions, SubscriptionsConsent?> {
        override fun apply(it: Subscriptions) = it.push
    }
}
