package net.brasaro.shell.config.local

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The system property that points the app's base URLs at a server on this machine, for example
 * "http://127.0.0.1:8080/". When it is absent or blank, every base URL keeps the code's own default.
 */
const val SERVER_URL_PROPERTY = "local.server.url"

/**
 * [baseUrl] with the scheme, host and port of the server named by [SERVER_URL_PROPERTY] and its own
 * path kept, so one server tells the services apart by path; [baseUrl] unchanged when the property
 * is not set.
 */
fun serverUrl(baseUrl: String): String {
    val server = System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()
        ?: return baseUrl
    return baseUrl.toHttpUrl().newBuilder()
        .scheme(server.scheme)
        .host(server.host)
        .port(server.port)
        .build()
        .toString()
}
