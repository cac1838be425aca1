/*
 * Registers a new account by POSTing the email and password, the configured client and connection,
 * and the user's selected locale, market and currency as JSON to the registration URI. One OkHttp
 * client is created in init and reused for every call. registerWithEmail validates its input and
 * serializes the payload straight away, but sends the request only when the returned Completable
 * is subscribed.
 */
package net.brasaro.nid.core

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.URL
import net.brasaro.go.R
import net.brasaro.nid.NIDHttpClientFactory
import net.brasaro.nid.entity.NIDConfiguration
import net.brasaro.nid.entity.NIDExceptionFactory
import net.brasaro.shell.localization.manager.LocalizationManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NIDRegistrationService(context: Context, httpClientFactory: NIDHttpClientFactory, private val localizationManager: LocalizationManager, private val nidConfig: NIDConfiguration) {

    private val jsonMapper = ObjectMapper()
    private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    private var httpClient: OkHttpClient

    init {
        val tag = context.getString(R.string.http_logging_category_register_account)
        httpClient = httpClientFactory.createHttpClient(false, tag, R.string.config_nid_network_logging)
    }

    private fun registrationPayload(mail: String, password: String): Map<String, Any> {
        val locale = localizationManager.selectedLanguage
        val market = localizationManager.selectedMarket
        val currency = localizationManager.selectedCurrency
        // The language, market and currency are read each time a payload is built, so a change
        // between calls shows up in the next registration.
        val metadata = mapOf("locale" to locale.defaultLocaleCode, "market" to market.code, "currency" to currency.code)

        return mapOf("client_id" to nidConfig.clientID,
                "email" to mail,
                "password" to password,
                "connection" to nidConfig.connectionName,
                "user_metadata" to metadata)
    }

    fun registerWithEmail(email: String, password: String): Completable {
        // Empty input fails fast as an error Completable, and no network call is made.
        if (email.isEmpty()) {
            return Completable.error(IllegalArgumentException("Invalid email"))
        }
        if (password.isEmpty()) {
            return Completable.error(IllegalArgumentException("Invalid password"))
        }

        // The payload is serialized on the caller's thread, and Jackson turns the nested metadata
        // map into a JSON object under user_metadata.
        val payload = jsonMapper.writeValueAsString(registrationPayload(email, password))

        val request = Request.Builder()
                .url(URL(nidConfig.registrationURI.toString()))
                .post(RequestBody.create(JSON, payload))
                .build()

        // Nothing is sent until subscription. The blocking execute runs on the IO scheduler, and
        // completion or error is delivered on the main thread. A non-2xx status is thrown as the
        // exception from NIDExceptionFactory, while a transport failure surfaces as the
        // IOException from execute.
        return Completable.fromAction {
            val response: Response = httpClient.newCall(request).execute()

            if (!response.isSuccessful) {
                throw NIDExceptionFactory.errorFromResponse(response)
            }
            response.close()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
