/*
 * Reasons for an empty result: an invalid origin, an invalid destination, or no data from the
 * backend.
 */
package net.brasaro.hokkaido.contract.analytics

enum class NoResultType {
    INVALID_ORIGIN, INVALID_DESTINATION, BACKEND_NO_DATA
}
