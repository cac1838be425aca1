package net.brasaro.identity

import okhttp3.HttpUrl

/**
 * Resolves a given URL and tries to find its final destination.
 */
interface UrlResolver {
    suspend fun resolveUrl(url: HttpUrl): HttpUrl
}
