/*
 * Deletes the user's account with an HTTP DELETE to the configured URI and records an audit event
 * for the outcome. The init block builds one OkHttp client per instance with
 * TokenInterceptorMode.Always and the PerimeterX decorator. deleteAccount wraps the blocking call
 * in a lazy Completable that runs on the IO scheduler and delivers its result on the main
 * scheduler. On success it logs a SUCCESS audit message. On any error, including a non-success
 * status mapped by ErrorMapper, it logs a FAILURE audit message.
 */
package net.brasaro.identity.nid.core

import android.content.Context
import io.reactivex.Completable
import net.brasaro.identity.mapping.toUserContext
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.identity.oauth.error.ErrorMapper
import net.brasaro.schemas.Identity.Action
import net.brasaro.schemas.Identity.AppsAuditMessage
import net.brasaro.schemas.Identity.AppsAuditMessage.AppsAuditMessageResult
import net.brasaro.shell.R
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.addPerimeterX
import net.brasaro.shell.threading.rx.SchedulerProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URL

class DeleteAccountRepositoryImpl(
    context: Context,
    httpClientFactory: HttpClientProvider,
    private val nidConfig: NIDConfiguration,
    private val schedulerProvider: SchedulerProvider,
    private val miniEventsLogger: MiniEventsLogger,
    perimeterXClientDecorator: PerimeterXClientDecorator,
) : DeleteAccountRepository {
    private val httpClient: OkHttpClient

    init {
        // The logging category string resource labels this client's HTTP logs.
        val httpLoggingCategory = context.getString(R.string.http_logging_category_delete_account)
        val clientBuilder = httpClientFactory.createClientBuilder(
            TokenInterceptorMode.Always,
            httpLoggingCategory,
            R.string.config_nid_network_logging
        )
        // PerimeterX must be added to the builder before build() for the resulting client to
        // include it.
        clientBuilder.addPerimeterX(perimeterXClientDecorator)
        httpClient = clientBuilder.build()
    }

    override fun deleteAccount(loginEntryPoint: LoginEntryPoint): Completable {
        // One builder is created per deleteAccount call and shared by both callbacks; only the
        // result field differs between the logged messages.
        val auditMessage = AppsAuditMessage.newBuilder()
            .setAction(Action.IDENTITY_DELETE)
            .setActionUserContext(loginEntryPoint.toUserContext())
        return Completable
            .fromAction {
                val request = Request.Builder()
                    .url(URL(nidConfig.deleteAccountUri.toString()))
                    .header("apiKey", nidConfig.apiKey)
                    .delete()
                    .build()
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // Non-success statuses, such as 404 or 500, become the mapped exception,
                        // which passes through doOnError to the subscriber.
                        throw ErrorMapper.fromResponse(response)
                    }
                }
            }
            .doOnError {
                miniEventsLogger.logMiniEvent(
                    auditMessage
                        .setResult(AppsAuditMessageResult.FAILURE)
                        .build()
                )
            }
            .doOnComplete {
                miniEventsLogger.logMiniEvent(
                    auditMessage
                        .setResult(AppsAuditMessageResult.SUCCESS)
                        .build()
                )
            }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
    }
}
