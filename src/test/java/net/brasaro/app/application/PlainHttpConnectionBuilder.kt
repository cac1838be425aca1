package net.brasaro.app.application

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The auth library's default connection builder, which opens only https URLs, as it opens them for
 * the stand-in server, which speaks plain HTTP on this machine. A test class that lets the app's own
 * token clients (built with the library's default configuration) reach the server lists this shadow
 * and instruments `net.openid.appauth.connectivity`.
 */
@Implements(DefaultConnectionBuilder::class)
class PlainHttpConnectionBuilder {

    @Implementation
    fun openConnection(uri: Uri): HttpURLConnection =
        (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 10_000
            instanceFollowRedirects = false
        }
}
