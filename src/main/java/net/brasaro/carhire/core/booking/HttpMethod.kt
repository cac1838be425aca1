/*
 * The HTTP verbs a BookingRequest can use; GET is the default.
 */
package net.brasaro.carhire.core.booking

enum class HttpMethod {
    GET,
    POST
}
