/*
 * Decides by error code and URL what to intercept, and supplies header pairs.
 */
package net.brasaro.shell.networking.interceptors

import android.content.Context

import kotlin.Pair

interface InterceptorConfiguration {
    fun shouldIntercept(errorCode: Int, url: String): Boolean

    fun getHeaders(): List<Pair<String, String>>

    fun reset()

    fun initialize(context: Context)
}
