/*
 * Deletes the signed-in user's account with an authenticated HTTP DELETE to the configured URI,
 * sending the API key as a header. The result is an RxJava Completable. The HTTP client is built
 * once, at construction, with a logging category read from string resources. Each subscription
 * runs the blocking call on a new thread and reports completion or error on the Android main
 * thread.
 */
package net.brasaro.nid.core

import android.content.Context
import java.net.URL
import net.brasaro.go.R
import net.brasaro.nid.NIDHttpClientFactory
import net.brasaro.nid.entity.NIDConfiguration
import net.brasaro.nid.entity.NIDExceptionFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NIDDeleteAccountService(context: Context, httpClientFactory: NIDHttpClientFactory, private val nidConfig: NIDConfiguration) {

    private val httpClient: OkHttpClient

    init {
        val loggingCategory = context.getString(R.string.http_logging_category_delete_account)
        httpClient = httpClientFactory.createHttpClient(
                authenticated = true,
                loggingCategory = loggingCategory,
                loggingLevelKey = R.string.config_nid_network_logging
        )
    }

    /**
     * Nothing is sent until the Completable is subscribed; a response that is not successful is
     * turned into an exception by the factory and emitted as the error.
     */
    fun deleteAccount(): Completable {
        return Completable.fromAction {
            val request: Request = Request.Builder()
                    .url(URL(nidConfig.deleteAccountURI.toString()))
                    .header("apiKey", nidConfig.apiKey)
                    .delete()
                    .build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                throw NIDExceptionFactory.errorFromResponse(response)
            }
            response.close()
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
