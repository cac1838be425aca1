/*
 * Stands in for the PerimeterX interceptor setup: initialize only logs, no headers are added, no
 * response is ever intercepted, and reset does nothing.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration
import net.brasaro.shell.util.log.LogUtils

class NoOpPerimeterXManager : InterceptorConfiguration {
    override fun initialize(context: Context) {
        LogUtils.debug(TAG, "PerimeterX is turned off due to configuration.")
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return emptyList()
    }

    /**
     * Returns false for every error code and body, so no response is handed on for handling.
     */
    override fun shouldIntercept(errorCode: Int, body: String): Boolean {
        return false
    }

    override fun reset() {}

    companion object {
        private const val TAG = "PerimeterXManager"
    }
}
