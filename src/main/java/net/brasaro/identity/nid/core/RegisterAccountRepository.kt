/*
 * Registers a new account by POSTing a JSON payload to the configured registration URI, using an
 * OkHttp client built once in init without a token interceptor. registerAccount rejects an empty
 * email or password up front with an error Completable. It builds the request body eagerly at call
 * time and defers only the network call until subscription. That call runs on the IO scheduler,
 * with results delivered on the main scheduler. The payload combines the client id and connection
 * name from configuration with the current locale, market and currency as user metadata.
 */
package net.brasaro.identity.nid.core

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Completable
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.identity.oauth.error.ErrorMapper
import net.brasaro.shell.R
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.net.URL

open class RegisterAccountRepository(
    context: Context,
    httpClientFactory: HttpClientProvider,
    private val nidConfig: NIDConfiguration,
    private val schedulerProvider: SchedulerProvider,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository,
) {
    private val objectMapper = ObjectMapper()
    private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    private val httpClient: OkHttpClient

    init {
        val httpLoggingCategory = context.getString(R.string.http_logging_category_register_account)
        // Uses TokenInterceptorMode.Never here, while account deletion uses Always.
        httpClient =
            httpClientFactory.createClient(
                TokenInterceptorMode.Never,
                httpLoggingCategory,
                R.string.config_nid_network_logging
            )
    }

    open fun registerAccount(email: String, password: String): Completable {
        // Only emptiness is checked; a blank string such as " " passes and is sent to the server.
        if (email.isEmpty()) {
            return Completable.error(IllegalArgumentException("Invalid email"))
        }

        if (password.isEmpty()) {
            return Completable.error(IllegalArgumentException("Invalid password"))
        }

        // Serialized now, so the locale, market and currency are those at call time, not at
        // subscription.
        val requestBody =
            objectMapper.writeValueAsString(buildRegistrationPayload(email, password))

        val request = Request.Builder()
            .url(URL(nidConfig.registrationUri.toString()))
            .post(RequestBody.create(jsonMediaType, requestBody))
            .build()

        return Completable
            .fromAction {
                // A non-success status is mapped by ErrorMapper and emitted as the Completable's
                // error; use closes the response either way.
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw ErrorMapper.fromResponse(response)
                    }
                }
            }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
    }

    private fun buildRegistrationPayload(mail: String, password: String): Map<String, Any> {
        // Example body: {client_id, email, password, connection, user_metadata: {locale, market,
        // currency}}, with keys taken from the constants below.
        val registrationPayload = mapOf(
            CLIENT_ID to nidConfig.clientId,
            EMAIL to mail,
            NID_LOGIN_INFO_PASSWORD to password,
            CONNECTION to nidConfig.connectionName,
            USER_METADATA to mapOf(
                LOCALE to resourceLocaleProvider.localeCode,
                MARKET to culturePreferencesRepository.market.code,
                CURRENCY to culturePreferencesRepository.currency.code
            )
        )

        return registrationPayload
    }

    companion object {
        /**
         * Public JSON key names used by the payload builder.
         */
        const val CONNECTION = "connection"
        const val LOCALE = "locale"
        const val MARKET = "market"
        const val CURRENCY = "currency"
        const val CLIENT_ID = "client_id"
        const val EMAIL = "email"
        const val NID_LOGIN_INFO_PASSWORD = "password"
        const val USER_METADATA = "user_metadata"
    }
}
