/*
 * A PerimeterXClientDecorator that leaves the OkHttp client builder untouched and only writes a
 * debug log line when asked to decorate.
 */
package net.brasaro.app.data.common.perimeterx

import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.utilities.SLOG

import okhttp3.OkHttpClient

class DummyPerimeterXClientDecorator : PerimeterXClientDecorator {

    companion object {
        private const val TAG = "PerimeterXClientDecorator"
    }

    override fun decorate(client: OkHttpClient.Builder) {
        SLOG.d(TAG, "PerimeterX disabled so there is nothing to intercept.")
    }
}
