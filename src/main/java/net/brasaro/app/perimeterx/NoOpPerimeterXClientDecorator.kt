/*
 * Stands in for the PerimeterX client decorator, leaving the OkHttp builder unchanged and only
 * logging a debug message.
 */
package net.brasaro.app.perimeterx

import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.util.log.LogUtils
import okhttp3.OkHttpClient

class NoOpPerimeterXClientDecorator : PerimeterXClientDecorator {
    override fun decorate(client: OkHttpClient.Builder) {
        LogUtils.debug(TAG, "PerimeterX disabled so there is nothing to intercept.")
    }

    companion object {
        private const val TAG = "PerimeterXClientDecorator"
    }
}
