/*
 * Lists the kinds of failure a place search can show.
 */
package net.brasaro.tripplanning.placesearch.state

enum class ErrorKind {
    SERVER,
    NETWORK
}
