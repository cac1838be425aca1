/*
 * OkHttp interceptor that reports each response's success to the shared CircuitBreaker. When
 * config enables backoff, it also blocks calls while the breaker is open. If backoff is enabled
 * and the breaker is closed, the request proceeds and its outcome is recorded. If the breaker is
 * open, a synthetic 408 is returned instead. If backoff is disabled, every request proceeds and is
 * recorded, so the breaker keeps counting but never blocks.
 */
package net.brasaro.go.platform.flights.presenter.search

import android.util.Log
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

open class CircuitBreakerInterceptor(private val circuitBreaker: CircuitBreaker, config: ACGConfigurationRepository) : Interceptor {
    /**
     * Read once at construction, so a later config change affects only new instances.
     */
    private val backoffEnabled = config.getBoolean(R.string.autosuggest_flights_backoff_enabled)
    private val logTag = "CircuitBreakerIntercept"
    private var openMessage = "Autosuggest Circuit Breaker Open"
    override fun intercept(chain: Interceptor.Chain): Response {
        if (backoffEnabled) {
            if (circuitBreaker.isClosed()) {
                return proceedAndRecord(chain)
            } else {
                return openCircuitResponse(chain)
            }
        } else {
            val response = chain.proceed(chain.request())
            circuitBreaker.recordResult(response.isSuccessful)
            return response
        }
    }

    private fun proceedAndRecord(chain: Interceptor.Chain) : Response {
        Log.v(logTag, "Autosuggest backoff enabled")
        val response = chain.proceed(chain.request())
        circuitBreaker.recordResult(response.isSuccessful)
        return response
    }

    /**
     * No network call is made here and nothing is recorded, so the breaker's counts stay unchanged
     * while it is open.
     */
    private fun openCircuitResponse(chain: Interceptor.Chain) : Response {
        Log.v(logTag, "Circuit breaker open - returning 408")
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .message(openMessage)
            .body(ResponseBody.Companion.create("text/plain".toMediaTypeOrNull(), openMessage))
            .code(408)
            .build()
    }
}
