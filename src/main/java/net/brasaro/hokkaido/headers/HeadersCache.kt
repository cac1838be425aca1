/*
 * Plain in-memory map of header values; put overwrites, and get returns null for unknown keys or
 * stored nulls.
 */
package net.brasaro.hokkaido.headers

class HeadersCache {
    private val headers = mutableMapOf<String, String?>()

    fun put(headerKey: String, value: String?) {
        headers[headerKey] = value
    }

    fun get(headerKey: String): String? {
        return headers[headerKey]
    }
}
