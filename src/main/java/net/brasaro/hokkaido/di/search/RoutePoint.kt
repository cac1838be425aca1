/*
 * The two ends of a route, each mapped exhaustively in MapEventSender's when branches.
 */
package net.brasaro.hokkaido.di.search

enum class RoutePoint {
    ORIGIN,

    DESTINATION
}
